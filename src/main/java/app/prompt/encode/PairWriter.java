/*
 * Writes a two-int FlatBuffers table: build puts optA in slot 0 and optB in slot 1 and returns its
 * offset, and a reader finds slot 1 through vtable offset 6 (4 + 2 × 1).
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class PairWriter extends Table {
    public static void addInt1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static int build(FlatBufferBuilder writer,int optA,int optB){
        writer.startTable(2);
        PairWriter.addInt1(writer,optB);
        PairWriter.addInt0(writer,optA);
        return PairWriter.end(writer);
    }
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
