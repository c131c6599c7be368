/*
 * Builds a two-slot FlatBuffers table whose slots hold offsets. Two identical helpers turn an int
 * array into a vector of 4-byte ints for those slots, and a vector must be finished before build
 * opens the table.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntArrayWriter extends Table {

    public static int build(FlatBufferBuilder writer, int resolvedIntLeft, int resolvedIntRight) {
        writer.startTable(2);
        addIntSlot1(writer, resolvedIntRight);
        addIntSlot0(writer, resolvedIntLeft);
        return end(writer);
    }

    public static int createIntVector(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        // The builder grows from the end of its buffer, so adding from the last index down keeps
        // array order. For {1, 2, 3} it adds 3, 2, 1, and the vector reads back 1, 2, 3. An empty
        // array gives an empty vector.
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int resolvedIntLeft) {
        writer.addOffset(0, resolvedIntLeft, 0);
    }

    public static int createVector(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int index = values.length - 1; index >= 0; index--) {
            writer.addInt(values[index]);
        }
        return writer.endVector();
    }

    public static void addIntSlot1(FlatBufferBuilder writer, int resolvedIntRight) {
        writer.addOffset(1, resolvedIntRight, 0);
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
}
