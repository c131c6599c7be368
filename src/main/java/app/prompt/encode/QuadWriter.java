/*
 * Writes a four-slot FlatBuffers table of three ints and a boolean, with build mapping optA to
 * optC onto slots 0 to 2 and optD onto slot 3, then returning the table's offset.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class QuadWriter extends Table {
    public static void addInt1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }
    public static void addFlag3(FlatBufferBuilder writer, boolean value) {
        writer.addBoolean(3, value, false);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static void addInt2(FlatBufferBuilder writer, int value) {
        writer.addInt(2, value, 0);
    }
    public static int build(FlatBufferBuilder writer,int optA,int optB,int optC,boolean optD){
        writer.startTable(4);
        // The ints go in before the one-byte flag so padding stays low; a false flag equals its
        // default and is left out.
        QuadWriter.addInt2(writer,optC);
        QuadWriter.addInt1(writer,optB);
        QuadWriter.addInt0(writer,optA);
        QuadWriter.addFlag3(writer,optD);
        return QuadWriter.end(writer);
    }
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
