/*
 * Writes a one-int FlatBuffers table through build, which opens a one-slot table, adds slot 0 and
 * closes it, returning the table's offset; createVector separately writes int arrays.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class IntListWriter extends Table {
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static int createVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        // The builder fills from back to front, so pushing the last element first leaves data[0]
        // at the start of the vector.
        for (int index = data.length-1; index >= 0; index--) writer.putInt(data[index]);
        return writer.endVector();
    }
    public static int build(FlatBufferBuilder writer,int optA){
        writer.startTable(1);
        IntListWriter.addInt0(writer,optA);
        return IntListWriter.end(writer);
    }
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
