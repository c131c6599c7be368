/*
 * Sets up shared static data in one static block: a synchronized list preloaded with three integer
 * codes, an empty byte array, and a CacheChunk built from that array with tag byte 1.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.entity.CacheChunk;

public class PublicKeyHolder {
    public static final List<Integer> codes = Collections.synchronizedList(new ArrayList());
    public static final byte[] publicKey;
    public static final CacheChunk chunk;

    static {
        codes.add(67253109);
        codes.add(84017781);
        codes.add(67276405);
        publicKey = new byte[0]; // placeholder for the DER-encoded public key
        chunk = new CacheChunk((byte) 1, publicKey);
    }
}
