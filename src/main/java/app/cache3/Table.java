package app.cache3;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The FlatBuffers table of one experiment as the cloud sends it (read by CacheEntry.EntryReader):
 * key, name, path, tags (strings), expiresAt (long), kind (byte), in that field order.
 */
public final class Table extends com.google.flatbuffers.Table {

    public static Table getRoot(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        Table t = new Table();
        t.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return t;
    }

    public String getKey() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getName() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getPath() {
        int o = __offset(8);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    /** The number of tags. */
    public int size() {
        int o = __offset(10);
        return o != 0 ? __vector_len(o) : 0;
    }

    public String getTag(int j) {
        int o = __offset(10);
        return o != 0 ? __string(__vector(o) + j * 4) : null;
    }

    public long getExpiresAt() {
        int o = __offset(12);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public byte getKind() {
        int o = __offset(14);
        return o != 0 ? bb.get(o + bb_pos) : 0;
    }
}
