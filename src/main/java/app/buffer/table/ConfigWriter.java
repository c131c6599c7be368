/*
 * Writes a four-slot FlatBuffers table: build opens it, fills slots 0 to 3 through the add helpers
 * and closes it with end, which returns the table's offset in the builder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ConfigWriter extends Table {

    public static int build(FlatBufferBuilder writer, int resolvedIntLeft, int resolvedIntRight, int inputInt1, byte inputByte2) {
        writer.startTable(4);
        // Slots 1 and 2 hold offsets, so their objects must be finished earlier in the same
        // builder, because FlatBuffers does not allow one object to be built while a table is
        // open. The byte is added last so the 4-byte values sit together with less alignment
        // padding.
        addIntSlot2(writer, inputInt1);
        addIntSlot1(writer, resolvedIntRight);
        addIntSlot0(writer, resolvedIntLeft);
        addByteSlot3(writer, inputByte2);
        return end(writer);
    }

    public static void addIntSlot1(FlatBufferBuilder writer, int resolvedIntRight) {
        writer.addOffset(1, resolvedIntRight, 0);
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int resolvedIntLeft) {
        writer.addInt(0, resolvedIntLeft, 0);
    }

    public static void addIntSlot2(FlatBufferBuilder writer, int inputInt1) {
        writer.addOffset(2, inputInt1, 0);
    }

    public static void addByteSlot3(FlatBufferBuilder writer, byte inputByte2) {
        writer.addByte(3, inputByte2, 0);
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
}
