package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The text coding of the device record (package info): UTF-8 text to Base64 (the default flags,
 * so a line break ends it) and back. A null or undecodable text gives null.
 */
public final class TextCoder {
    private TextCoder() {
    }

    public static String encodeString(String s) {
        if (s == null) {
            return null;
        }
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public static String decodeString(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
