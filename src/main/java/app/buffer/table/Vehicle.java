/*
 * Reads and writes a thirteen-slot Vehicle table of strings, ints, longs and one byte. A reader is
 * placed with getRootAsVehicle or initRoot and asks for fields by vtable offset, where 4 + 2 ×
 * slot names a slot, so getLong28 reads slot 12. createVehicle opens the table, adds all thirteen
 * slots through the add methods, and endVehicle closes it. Slots 7 and 8 have no getter here.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table: Vehicle.
 * Reads and builds the Vehicle table in a flat binary buffer.
 */
public final class Vehicle extends Table {
    public static Vehicle getRootAsVehicle(ByteBuffer _bb) {
        return initRoot(_bb, new Vehicle());
    }

    public static Vehicle initRoot(ByteBuffer _bb, Vehicle obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer is set to little endian first so the int decodes correctly. The root offset
        // stored at the position is then added to that position to give the table start.
        return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public Vehicle init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        return this;
    }

    public byte getByte10() {
        int _o = __offset(10);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public int getInt16() {
        int _o = __offset(16);
        // Slot 6 is a raw int written by addInt6. An absent slot, including one skipped because it
        // held 0, reads as 0.
        return _o != 0 ? bb.getInt(_o + bb_pos) : 0;
    }

    public long getLong28() {
        int _o = __offset(28);
        return _o != 0 ? bb.getLong(_o + bb_pos) : 0L;
    }

    public long getLong22() {
        int _o = __offset(22);
        return _o != 0 ? bb.getLong(_o + bb_pos) : 0L;
    }

    public int getInt8() {
        int _o = __offset(8);
        return _o != 0 ? bb.getInt(_o + bb_pos) : 0;
    }

    public String getString6() {
        int _o = __offset(6);
        // Slot 1 holds an offset to a string; __string follows it and decodes the bytes, and null
        // means the slot was not written.
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public String getString4() {
        int _o = __offset(4);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public String getString14() {
        int _o = __offset(14);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public long getLong24() {
        int _o = __offset(24);
        return _o != 0 ? bb.getLong(_o + bb_pos) : 0L;
    }

    public String getString12() {
        int _o = __offset(12);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public String getString26() {
        int _o = __offset(26);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public static int createVehicle(FlatBufferBuilder builder, int int0_value, int int1_value, int int2_value, byte byte3_value, int int4_value, int int5_value, int int6_value, long long7_value, long long8_value, long long9_value, long long10_value, int int11_value, long long12_value) {
        builder.startTable(13);
        // The 8-byte longs go first, then the 4-byte ints and offsets, then the byte; largest
        // first keeps alignment padding small. Each field's vtable position comes only from the
        // index its add method passes.
        addLong12(builder, long12_value);
        addLong10(builder, long10_value);
        addLong9(builder, long9_value);
        addLong8(builder, long8_value);
        addLong7(builder, long7_value);
        addInt11(builder, int11_value);
        addInt6(builder, int6_value);
        addInt5(builder, int5_value);
        addInt4(builder, int4_value);
        addInt2(builder, int2_value);
        addInt1(builder, int1_value);
        addInt0(builder, int0_value);
        addByte3(builder, byte3_value);
        return endVehicle(builder);
    }

    public static void addByte3(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(3, byteValue, 0);
    }

    public static void addInt0(FlatBufferBuilder builder, int intValue) {
        // The value is stored as an offset reference, so intValue must be an offset this builder
        // returned earlier. An argument of 0 counts as the default and is not written.
        builder.addOffset(0, intValue, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(1, intValue, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int intValue) {
        // Slot 2 keeps intValue as a plain int, which getInt8 reads back.
        builder.addInt(2, intValue, 0);
    }

    public static void addLong7(FlatBufferBuilder builder, long longValue) {
        builder.addLong(7, longValue, 0L);
    }

    public static void addLong8(FlatBufferBuilder builder, long longValue) {
        builder.addLong(8, longValue, 0L);
    }

    public static void addLong9(FlatBufferBuilder builder, long longValue) {
        builder.addLong(9, longValue, 0L);
    }

    public static void addLong10(FlatBufferBuilder builder, long longValue) {
        builder.addLong(10, longValue, 0L);
    }

    public static void addInt11(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(11, intValue, 0);
    }

    public static void addLong12(FlatBufferBuilder builder, long longValue) {
        builder.addLong(12, longValue, 0L);
    }

    public static void addInt4(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(4, intValue, 0);
    }

    public static void addInt5(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(5, intValue, 0);
    }

    public static void addInt6(FlatBufferBuilder builder, int intValue) {
        builder.addInt(6, intValue, 0);
    }

    public static int endVehicle(FlatBufferBuilder builder) {
        // endTable writes the vtable and returns the table's offset, which a parent table's field
        // or the builder's finish call takes.
        int end = builder.endTable();
        return end;
    }
}
