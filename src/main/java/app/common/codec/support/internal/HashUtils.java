/*
 * Hashes a byte array with a MessageDigest whose algorithm name comes from StringDecoder and
 * returns the digest as lowercase hex, or null on any failure.
 */
package app.common.codec.support.internal;

import app.codec3.StringDecoder;
import java.security.MessageDigest;

public class HashUtils {

    public static String digest(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("LihQ"));
            messageDigest.update(data);
            return toHex(messageDigest.digest());
        } catch (Exception e) {
        }
        return null;
    }

    public static String toHex(byte[] bytes) {
        StringBuffer hexBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i];
            // Java bytes are signed, so -1 becomes 255 here and every value falls in 0..255.
            if (value < 0) {
                value += 256;
            }
            // Values under 16, such as 15, which gives "f", get a decoded prefix appended first.
            if (value < 16) {
                hexBuffer.append(StringDecoder.decode("Uw=="));
            }
            hexBuffer.append(Integer.toHexString(value));
        }
        return hexBuffer.toString();
    }
}
