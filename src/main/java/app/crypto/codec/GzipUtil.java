/*
 * Compresses and decompresses byte arrays with gzip entirely in memory, copying through a 4 KB
 * buffer. Each method closes its streams in finally and ignores close errors, while read, write
 * and format errors still reach the caller as IOException.
 */
package app.crypto.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip压缩解压工具类
 */
public class GzipUtil {

    /**
     * 解压
     */
    public static byte[] decompress(byte[] data) throws IOException {
        byte[] b = null;
        ByteArrayInputStream bis = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new ByteArrayInputStream(data);
            // The GZIPInputStream constructor reads the gzip header, so input that is not gzip
            // fails here with an IOException before any copying.
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[1024 * 4];
            int num = -1;
            bos = new ByteArrayOutputStream();
            // read returns -1 only at end of stream; each pass writes exactly the num bytes read,
            // so a short final read adds no stale buffer bytes.
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, num);
            }
            bos.flush();
            b = bos.toByteArray();
        } finally {
            if (null != bos) {
                try {
                    bos.close();
                } catch (Exception e) {
                }
            }
            if (null != gzip) {
                try {
                    gzip.close();
                } catch (Exception e) {
                }
            }
            if (null != bis) {
                try {
                    bis.close();
                } catch (Exception e) {
                }
            }
        }
        return b;
    }

    /**
     * 压缩
     */
    public static byte[] compress(byte[] data) throws IOException {
        byte[] b = null;
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            in = new ByteArrayInputStream(data);
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            byte[] buf = new byte[1024 * 4];
            int num;
            while ((num = in.read(buf)) != -1) {
                gzip.write(buf, 0, num);
            }
            gzip.flush();
            // finish writes the remaining compressed data and the gzip trailer into out; without
            // it, toByteArray on the next line would return an incomplete stream.
            gzip.finish();
            b = out.toByteArray();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (null != out) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
            // gzip is already finished, so closing it has nothing left to write; failures here are
            // swallowed like the others.
            if (null != gzip) {
                try {
                    gzip.close();
                } catch (Exception e) {
                }
            }
        }
        return b;
    }
}
