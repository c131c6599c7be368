/*
 * Reads an InputStream fully into an in-memory byte array, in one of three ways: as is, through
 * gzip decompression, or through raw deflate decompression followed by a text round trip. Each
 * method swallows any exception, returns null on failure, and releases its streams in finally
 * through IoUtils.
 */
package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import base.io.common.utils.IoUtils;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {

    /**
     * 读取所有的字节
     */
    public static byte[] readAll(InputStream is) {
        ByteArrayOutputStream baos = null;
        try {
            // available() is only an estimate, so it is used just as the starting capacity, and
            // the buffer grows as needed.
            baos = new ByteArrayOutputStream(is.available());
            byte[] buf = new byte[8000];
            int bytesRead = 0;
            // The loop stops when read returns -1 at end of stream, and also on a read of 0 bytes.
            while ((bytesRead = is.read(buf)) > 0) {
                baos.write(buf, 0, bytesRead);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeQuietly(null);
            IoUtils.closeOutput(baos);
        }
        return null;
    }

    /**
     * 解压gzip
     */
    public static byte[] gunzip(InputStream is) {
        ByteArrayOutputStream out = null;
        GZIPInputStream gzipInStr = null;
        try {
            gzipInStr = new GZIPInputStream(is);
            // available() on a GZIPInputStream reports 0 or 1, not a size, so the starting
            // capacity is tiny and the buffer grows while reading.
            out = new ByteArrayOutputStream(gzipInStr.available());
            byte[] buf = new byte[1024];
            int len;
            while ((len = gzipInStr.read(buf, 0, 1024)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            return out.toByteArray();
        } catch (Exception e) {
        } finally {
            IoUtils.closeInput(gzipInStr);
            IoUtils.closeOutput(out);
        }
        return null;
    }

    /**
     * 解压缩
     */
    public static byte[] inflate(InputStream is) {
        InflaterInputStream iis = null;
        BufferedReader reader = null;
        try {
            // With nowrap true, the input must be raw deflate data with no zlib header or
            // checksum; zlib-wrapped input makes the read throw, and the method returns null.
            Inflater inflater = new Inflater(true);
            iis = new InflaterInputStream(is, inflater);
            // No charset is given, so the platform default decodes the inflated bytes into
            // characters.
            reader = new BufferedReader(new InputStreamReader(iis));
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8000];
            int n;
            // Read in blocks, not by line, so line terminators are kept. The bytes are decoded and
            // re-encoded as text, so their original form may not be kept.
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            // The text is encoded with the charset whose name is decoded here; an unknown name
            // throws, and null is returned.
            return sb.toString().getBytes(StringDecoder.decode("FhgDTFY="));
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeInput(iis);
            IoUtils.closeReader(reader);
        }
        return null;
    }
}
