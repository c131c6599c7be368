package app.cache3;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a delivered text file past its header, so that the body alone is parsed: the header is the
 * UTF-8 byte-order mark the files may start with (left in place it would become part of the first key).
 */
public final class HeaderSkippingStream extends FilterInputStream {

    public HeaderSkippingStream(InputStream in) {
        super(in.markSupported() ? in : new BufferedInputStream(in));
    }

    /** Skips the header when there is one; otherwise nothing is consumed. */
    public void skipHeader() throws IOException {
        in.mark(3);
        int a = in.read();
        int b = in.read();
        int c = in.read();
        if (!(a == 0xEF && b == 0xBB && c == 0xBF)) {
            in.reset();
        }
    }
}
