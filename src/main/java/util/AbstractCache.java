package util;

import java.math.BigInteger;

/** Byte helpers of the device record (package info). */
public final class AbstractCache {
    private AbstractCache() {
    }

    /** The bytes read as one unsigned number, written in the radix (2 to 36); "0" for none. */
    public static String toRadixString(byte[] data, int radix) {
        if (data == null || data.length == 0) {
            return "0";
        }
        return new BigInteger(1, data).toString(radix);
    }
}
