/*
 * Holds three string constants, each produced by passing a fixed byte array to ByteDecoder.decode.
 * All three are computed together when the class is first initialized, so their text depends
 * entirely on that decoder.
 */
package app.crypto;

import app.config.store.codec.ByteDecoder;

public class EncodedKeys {
    public static final String keyOne = ByteDecoder.decode(new byte[]{22, -26, 70, 39, -10, -106, 70, -30, -106, -26, 71, 86, -26, 71, -30, 22, 54, 71, -106, -10, -26, -30, 53, 52, 37, 84, 84, -28, -11, -12, -28});
    public static final String keyTwo = ByteDecoder.decode(new byte[]{22, -26, 70, 39, -10, -106, 70, -30, -106, -26, 71, 86, -26, 71, -30, 22, 54, 71, -106, -10, -26, -30, 53, 52, 37, 84, 84, -28, -11, -12, 100, 100});
    public static final String keyThree = ByteDecoder.decode(new byte[]{22, -26, 70, 39, -10, -106, 70, -30, -26, 86, 71, -30, 54, -10, -26, -26, -30, 52, -12, -28, -28, 84, 52, 69, -108, 101, -108, 69, -107, -11, 52, -124, 20, -28, 116, 84});
}
