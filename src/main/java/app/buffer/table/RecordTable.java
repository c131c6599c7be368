/*
 * Writes and reads a nine-slot FlatBuffers table of floats, a double, ints, a long and a string.
 * build fills the slots between startTable and end. fromBuffer or attach locate the root table,
 * and each getter reads its slot at vtable offset 4 plus twice its index, returning 0 or null when
 * the slot was not written. Slot 8 is an offset that getStringSlot8 reads as a string, so it must
 * point to a string finished earlier in the same builder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordTable extends Table {

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void addIntSlot4(FlatBufferBuilder writer, int sizeSlot) {
        writer.addInt(4, sizeSlot, 0);
    }

    public static void addIntSlot8(FlatBufferBuilder writer, int limitSlot) {
        writer.addOffset(8, limitSlot, 0);
    }

    public static void addLongSlot7(FlatBufferBuilder writer, long totalSlot) {
        writer.addLong(7, totalSlot, 0L);
    }

    public static void addIntSlot6(FlatBufferBuilder writer, int sizeSlot) {
        writer.addInt(6, sizeSlot, 0);
    }

    public static void addFloatSlot0(FlatBufferBuilder writer, float inputFloat1) {
        // The default is zero, so a float of 0 is not stored, and getFloatSlot0 then falls back to
        // 0.0f.
        writer.addFloat(0, inputFloat1, 0.0);
    }

    public static RecordTable fromBuffer(ByteBuffer buffer) {
        RecordTable result = new RecordTable();
        return attach(buffer, result);
    }

    public static void addDoubleSlot2(FlatBufferBuilder writer, double inputDouble3) {
        writer.addDouble(2, inputDouble3, 0.0);
    }

    public static void addIntSlot3(FlatBufferBuilder writer, int sizeSlot) {
        writer.addInt(3, sizeSlot, 0);
    }

    public static void addFloatSlot1(FlatBufferBuilder writer, float inputFloat2) {
        writer.addFloat(1, inputFloat2, 0.0);
    }

    public static int build(FlatBufferBuilder writer, float inputFloat1, float inputFloat2, double inputDouble3, int inputInt4, int inputInt5, int sizeSlot, int inputInt7, long totalSlot, int limitSlot) {
        // The 8-byte long and double go before the 4-byte fields to keep alignment padding low.
        // Parameter order and slot order differ: slot 3 takes inputInt4, slot 4 inputInt5, slot 5
        // sizeSlot and slot 6 inputInt7.
        writer.startTable(9);
        addLongSlot7(writer, totalSlot);
        addDoubleSlot2(writer, inputDouble3);
        addIntSlot8(writer, limitSlot);
        addIntSlot6(writer, inputInt7);
        addIntSlot5(writer, sizeSlot);
        addIntSlot4(writer, inputInt5);
        addIntSlot3(writer, inputInt4);
        addFloatSlot1(writer, inputFloat2);
        addFloatSlot0(writer, inputFloat1);
        return end(writer);
    }

    public static RecordTable attach(ByteBuffer buffer, RecordTable result) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset read at the buffer's position is relative to that position, so adding
        // the position gives the table's absolute start. The byte order is set first because
        // FlatBuffers data is little-endian.
        result.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return result;
    }

    public static void addIntSlot5(FlatBufferBuilder writer, int inputInt5) {
        writer.addInt(5, inputInt5, 0);
    }

    public double getDoubleSlot2() {
        int nativeOffset = __offset(8);
        return nativeOffset != 0 ? bb.getDouble(nativeOffset + bb_pos) : 0.0;
    }

    public int getIntSlot3() {
        int nativeOffset = __offset(10);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public int getLimit() {
        // Offset 16 is slot 6, the int written by addIntSlot6.
        int nativeOffset = __offset(16);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public float getScale() {
        int nativeOffset = __offset(6);
        return nativeOffset != 0 ? bb.getFloat(nativeOffset + bb_pos) : 0.0f;
    }

    public int getSize() {
        int nativeOffset = __offset(12);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public long getLongSlot7() {
        int nativeOffset = __offset(18);
        return nativeOffset != 0 ? bb.getLong(nativeOffset + bb_pos) : 0L;
    }

    public String getStringSlot8() {
        int nativeOffset = __offset(20);
        return nativeOffset != 0 ? __string(nativeOffset + bb_pos) : null;
    }

    public RecordTable wrap(int start, ByteBuffer data) {
        // Returns this so fromBuffer and attach can hand back the same instance they were given.
        this.bb_pos = start;
        this.bb = data;
        return this;
    }

    public int getIntSlot5() {
        int nativeOffset = __offset(14);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public float getFloatSlot0() {
        int nativeOffset = __offset(4);
        return nativeOffset != 0 ? bb.getFloat(nativeOffset + bb_pos) : 0.0f;
    }
}
