package app.config.store;

/** Writes digests as text: each byte as two lower-case hex digits. */
public final class BooleanCallback {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private BooleanCallback() {
    }

    /** The bytes in hex, or null for null bytes. */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
