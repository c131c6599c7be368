/*
 * Writes a seven-slot FlatBuffers table of one long and six offsets. build adds them between
 * startTable and end and returns the finished table's offset, so every offset argument must come
 * from an object already completed in the same builder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StatsWriter extends Table {

    public static int build(FlatBufferBuilder writer, long longLeft, int resolvedIntLeft, int resolvedIntRight, int inputInt1, int inputInt2, int inputInt3, int inputInt4) {
        // The count of 7 covers slot indexes 0 to 6, the highest index added here.
        writer.startTable(7);
        // The long goes first because it needs 8-byte alignment, and the offsets follow from slot
        // 6 down to slot 1. Any argument equal to its default of zero is left out of the table.
        addLongSlot0(writer, longLeft);
        addIntSlot6(writer, inputInt4);
        addIntSlot5(writer, inputInt3);
        addIntSlot4(writer, inputInt2);
        addIntSlot3(writer, inputInt1);
        addIntSlot2(writer, resolvedIntRight);
        addIntSlot1(writer, resolvedIntLeft);
        return end(writer);
    }

    public static void addIntSlot5(FlatBufferBuilder writer, int inputInt3) {
        writer.addOffset(5, inputInt3, 0);
    }

    public static void addIntSlot2(FlatBufferBuilder writer, int resolvedIntRight) {
        writer.addOffset(2, resolvedIntRight, 0);
    }

    public static void addIntSlot4(FlatBufferBuilder writer, int inputInt2) {
        writer.addOffset(4, inputInt2, 0);
    }

    public static void addLongSlot0(FlatBufferBuilder writer, long longLeft) {
        writer.addLong(0, longLeft, 0L);
    }

    public static void addIntSlot6(FlatBufferBuilder writer, int inputInt4) {
        writer.addOffset(6, inputInt4, 0);
    }

    public static void addIntSlot1(FlatBufferBuilder writer, int resolvedIntLeft) {
        writer.addOffset(1, resolvedIntLeft, 0);
    }

    public static void addIntSlot3(FlatBufferBuilder writer, int inputInt1) {
        writer.addOffset(3, inputInt1, 0);
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
}
