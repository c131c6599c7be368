/*
 * Converts a byte array to lowercase hexadecimal text through okio, passing null through.
 */
package app.clean2;

import java.util.Arrays;

public final class ByteUtils {

    public static final String encode(byte[] bytes) {
        return bytes == null ? null : okio.ByteString.of(Arrays.copyOf(bytes, bytes.length)).hex();
    }
}
