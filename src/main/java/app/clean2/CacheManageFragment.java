package app.clean2;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Content digests of files (duplicate-file search, app.duplicate.BatteryTask): the MD5 of a
 * stream, and the lowercase hex digits its bytes are written with.
 */
public final class CacheManageFragment {

    /** Hex digits, index = nibble value. */
    public static final char[] HEX_DIGITS = HexEncoder.DIGITS;

    private CacheManageFragment() {
    }

    /**
     * Reads in to its end and returns the 16-byte MD5 of what it read; closes in. A null stream
     * gives null.
     */
    public static byte[] computeMd5(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        } finally {
            in.close();
        }
    }
}
