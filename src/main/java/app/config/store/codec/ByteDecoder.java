package app.config.store.codec;

import java.nio.charset.StandardCharsets;

/**
 * The decoder of the strings the code hides as byte arrays. Like the app's string decoder it decodes
 * nothing: the bytes are handed back as the UTF-8 text they spell, so a hidden string stays hidden.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
