package app.clean2;

import java.util.Arrays;

public final class ByteUtils {

    /**
     * Null in gives null out. The callee receives a copy, so the caller's array is never changed.
     */
    public static final String encode(byte[] bytes) {
        return bytes == null ? null : u915u932u917u93f.u915u93fu915u915u942_2.गयसंसर.गंकलं(Arrays.copyOf(bytes, bytes.length)).यिि();
    }
}
