/*
 * Reads and writes a three-field Header table: a byte in slot 0, a long in slot 1 and a byte in
 * slot 2. getRootAsHeader or initRoot places an instance on a finished buffer, and the getters
 * then find fields through the table's vtable. createHeader writes the same slots with a
 * FlatBufferBuilder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table: Header.
 * Reads and builds the Header table in a flat binary buffer.
 */
public final class Header extends Table {
    public static Header getRootAsHeader(ByteBuffer _bb) {
        return initRoot(_bb, new Header());
    }

    public static Header initRoot(ByteBuffer _bb, Header obj) {
        // Sets little-endian order, which FlatBuffers data uses; this changes the caller's
        // ByteBuffer itself.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root table's offset relative to that position;
        // position 0 holding 12 puts the table at 12.
        return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public Header init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        return this;
    }

    public byte getByte8() {
        // Vtable offset 8 is slot 2 (4 + 2 × slot), the field addByte2 writes; __offset gives 0
        // for an absent field, so 0 is returned.
        int _o = __offset(8);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public long getLong6() {
        int _o = __offset(6);
        return _o != 0 ? bb.getLong(_o + bb_pos) : 0L;
    }

    public byte getByte4() {
        int _o = __offset(4);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public static int createHeader(FlatBufferBuilder builder, byte byte0_value, long long1_value, byte byte2_value) {
        builder.startTable(3);
        // The long goes in before the bytes, largest first, which keeps alignment padding small.
        addLong1(builder, long1_value);
        addByte2(builder, byte2_value);
        addByte0(builder, byte0_value);
        return endHeader(builder);
    }

    public static void addByte0(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(0, byteValue, 0);
    }

    public static void addByte2(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(2, byteValue, 0);
    }

    public static void addLong1(FlatBufferBuilder builder, long longValue) {
        builder.addLong(1, longValue, 0L);
    }

    public static int endHeader(FlatBufferBuilder builder) {
        int end = builder.endTable();
        return end;
    }
}
