/*
 * Writes a two-int FlatBuffers table, optA in slot 0 and optB in slot 1, plus int vectors; a
 * vector must be finished before build opens the table, since the builder rejects nesting.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class SmallWriter extends Table {
    public static void addInt1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static int build(FlatBufferBuilder writer,int optA,int optB){
        writer.startTable(2);
        SmallWriter.addInt1(writer,optB);
        SmallWriter.addInt0(writer,optA);
        return SmallWriter.end(writer);
    }
    public static int createVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        // For {1, 2, 3} this pushes 3, 2, 1, and readers then see 1, 2, 3.
        for (int index = data.length-1; index >= 0; index--) writer.putInt(data[index]);
        return writer.endVector();
    }
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
