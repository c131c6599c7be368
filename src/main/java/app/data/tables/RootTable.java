/*
 * Locates the root table of a finished buffer and reads its first two string fields, at slots 0
 * and 1. Either string is null when it was not written.
 */
package app.data.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * Root table read from a little-endian byte buffer.
 */
public final class RootTable extends Table {

    // The root offset is stored at the buffer's current position.
    public static RootTable init(ByteBuffer bb, RootTable root) {
        // The buffer's byte order is changed in place, because FlatBuffers data is little-endian.
        // This also affects the caller's later reads from bb.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root offset relative to that position. For
        // position 0 holding 12, the table starts at index 12.
        root.initAt(bb.getInt(bb.position()) + bb.position(), bb);
        return root;
    }
    public static RootTable getRootAs(ByteBuffer bb) {
        RootTable root = new RootTable();
        init(bb, root);
        return root;
    }

    public RootTable initAt(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    public String readString6() {
        int off = __offset(6);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString4() {
        int off = __offset(4);
        return off != 0 ? __string(off + bb_pos) : null;
    }

}
