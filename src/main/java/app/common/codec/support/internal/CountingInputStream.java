package app.common.codec.support.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public long count = 0;
    public InputStream ins;

    public CountingInputStream(InputStream ins) {
        super(ins);
        this.ins = ins;
    }

    @Override
    public int read() throws IOException {
        int result = ins.read();
        if (result != -1) {
            count += 1;
        }
        return result;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int result = ins.read(bytes);
        if (result != -1) {
            count += result;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int result = ins.read(b, off, len);
        if (result != -1) {
            count += result;
        }
        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = ins.skip(n);
        count += result;
        return result;
    }

}
