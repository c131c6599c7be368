package app.codec3;

import app.util.crypto.XorDecoder;

// Decodes the encoded string literals used throughout the app with a shared key.
public final class StringDecoder {
    public static final XorDecoder decoder = new XorDecoder();

    public static String decode(String str) {
        return decoder.decode(str, "cleanup_matrices");
    }
}
