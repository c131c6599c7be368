/*
 * Computes the CRC-32 of a byte array and returns -1 if the computation throws, for example on
 * null input.
 */
package app.account.util;

import java.util.zip.CRC32;

public class Crc32Checksum {

    public static long checksum(byte[] bytes) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(bytes);
            return crc32.getValue();
        } catch (Exception e) {
            return -1L;
        }
    }
}
