/*
 * Writes a five-slot FlatBuffers table of three bytes and two offsets: build adds them between
 * startTable and end and returns the table's offset.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {

    public static int build(FlatBufferBuilder writer, byte inputByte, byte activeByte, int inputInt2, byte summaryByte, int childCount) {
        writer.startTable(5);
        // The offset slots 4 and 2 go before the single bytes to keep alignment padding low. Both
        // offsets must refer to objects finished earlier in this builder, and a zero byte or
        // offset equals its default, so it is not stored.
        addIntSlot4(writer, childCount);
        addIntSlot2(writer, inputInt2);
        addByteSlot3(writer, summaryByte);
        addByteSlot1(writer, activeByte);
        addByteSlot0(writer, inputByte);
        return end(writer);
    }

    public static void addByteSlot1(FlatBufferBuilder writer, byte activeByte) {
        writer.addByte(1, activeByte, 0);
    }

    public static void addByteSlot3(FlatBufferBuilder writer, byte summaryByte) {
        writer.addByte(3, summaryByte, 0);
    }

    public static void addIntSlot2(FlatBufferBuilder writer, int inputInt2) {
        writer.addOffset(2, inputInt2, 0);
    }

    public static void addByteSlot0(FlatBufferBuilder writer, byte inputByte) {
        writer.addByte(0, inputByte, 0);
    }

    public static void addIntSlot4(FlatBufferBuilder writer, int childCount) {
        writer.addOffset(4, childCount, 0);
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
}
