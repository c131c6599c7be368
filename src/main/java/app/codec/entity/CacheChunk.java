package app.codec.entity;

/**
 * A tagged block of bytes: a one-byte kind and its payload (app/crypto/PublicKeyHolder keeps its
 * DER public key as kind 1). The payload array is kept as given, not copied.
 */
public final class CacheChunk {
    public final byte kind;
    public final byte[] data;

    public CacheChunk(byte kind, byte[] data) {
        this.kind = kind;
        this.data = data;
    }
}
