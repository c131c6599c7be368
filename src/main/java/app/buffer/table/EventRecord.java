/*
 * Writes and reads one seven-slot FlatBuffers table. build calls the add helpers between
 * startTable and end. fromBuffer or attach locate the root table, and each getter reads its slot
 * at vtable offset 4 plus twice the slot index.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EventRecord extends Table {

    public static void addLongSlot3(FlatBufferBuilder writer, long tailSlot) {
        writer.addLong(3, tailSlot, 0L);
    }

    public static void addIntSlot6(FlatBufferBuilder writer, int sizeSlot) {
        // The value is stored as an offset, and getName reads slot 6 with __string, so it must
        // point to a string already finished in the same builder.
        writer.addOffset(6, sizeSlot, 0);
    }

    public static void addLongSlot2(FlatBufferBuilder writer, long inputLong1) {
        writer.addLong(2, inputLong1, 0L);
    }

    public static int build(FlatBufferBuilder writer, int inputInt1, long longLeft, long longRight, long inputLong1, int inputInt2, int inputInt3, int sizeSlot) {
        // The 8-byte longs go first and the 4-byte values after them, which keeps alignment
        // padding low. Any value equal to its default of zero is left out of the table, and the
        // matching getter then returns 0 or null.
        writer.startTable(7);
        addLongSlot3(writer, inputLong1);
        addLongSlot2(writer, longRight);
        addLongSlot1(writer, longLeft);
        addIntSlot6(writer, sizeSlot);
        addIntSlot5(writer, inputInt3);
        addIntSlot4(writer, inputInt2);
        addIntSlot0(writer, inputInt1);
        return end(writer);
    }

    public static void addIntSlot5(FlatBufferBuilder writer, int inputInt3) {
        writer.addInt(5, inputInt3, 0);
    }

    public static void addIntSlot4(FlatBufferBuilder writer, int inputInt2) {
        writer.addInt(4, inputInt2, 0);
    }

    public static void addLongSlot1(FlatBufferBuilder writer, long longLeft) {
        writer.addLong(1, longLeft, 0L);
    }

    public static EventRecord fromBuffer(ByteBuffer buffer) {
        EventRecord result = new EventRecord();
        return attach(buffer, result);
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int inputInt1) {
        writer.addOffset(0, inputInt1, 0);
    }

    public static EventRecord attach(ByteBuffer buffer, EventRecord result) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The four bytes at the buffer's position hold the root table's distance from that
        // position. With position 8 and a stored value of 16, the table starts at 24. The byte
        // order change stays on the caller's buffer.
        result.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return result;
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public int getTotal() {
        // Vtable offset 14 is slot 5 (4 + 2 × 5). A zero entry means the field was not written, so
        // 0 is returned.
        int nativeOffset = __offset(14);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public String getName() {
        int nativeOffset = __offset(16);
        return nativeOffset != 0 ? __string(nativeOffset + bb_pos) : null;
    }

    public int getCategory() {
        int nativeOffset = __offset(12);
        return nativeOffset != 0 ? bb.getInt(nativeOffset + bb_pos) : 0;
    }

    public long getLongSlot1() {
        int nativeOffset = __offset(6);
        return nativeOffset != 0 ? bb.getLong(nativeOffset + bb_pos) : 0L;
    }

    public long getLongSlot2() {
        int nativeOffset = __offset(8);
        return nativeOffset != 0 ? bb.getLong(nativeOffset + bb_pos) : 0L;
    }

    public EventRecord wrap(int start, ByteBuffer data) {
        __reset(start, data);
        return this;
    }

    public String getStringSlot0() {
        int nativeOffset = __offset(4);
        return nativeOffset != 0 ? __string(nativeOffset + bb_pos) : null;
    }

    public long getLongSlot3() {
        int nativeOffset = __offset(10);
        return nativeOffset != 0 ? bb.getLong(nativeOffset + bb_pos) : 0L;
    }
}
