package app.config.store;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Digests of texts, as lower-case hex (through BooleanCallback, the hex writer). */
public final class DigestUtil {
    private DigestUtil() {
    }

    /** The MD5 digest of the text's UTF-8 bytes, or null for null text. */
    public static String digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            return BooleanCallback.encode(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}
