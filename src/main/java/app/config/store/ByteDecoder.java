package app.config.store;

import java.nio.charset.StandardCharsets;

/**
 * The byte form of the hidden strings (app.cache3.CloudDispatchers' keys and addresses). Like
 * app.codec3.StringDecoder it decodes nothing: the bytes are handed back as they are, so what they hide
 * stays hidden.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
