/*
 * Writes a nine-slot FlatBuffers table mixing ints, longs and a short; build takes the values in
 * slot order (optA to slot 0 through optI to slot 8), adds them and returns the table's offset,
 * while createVector writes an int vector that must be finished before a table is opened.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class MixedWriter extends Table {
    public static void addInt7(FlatBufferBuilder writer, int value) {
        writer.addInt(7, value, 0);
    }
    public static int build(FlatBufferBuilder writer,int optA,int optB,int optC,long optD,long optE,short optF,int optG,int optH,int optI){
        writer.startTable(9);
        // Fields go in from widest to narrowest (longs, then ints, then the short), which keeps
        // alignment padding between fields low; another order still gives a valid table but may
        // add padding bytes.
        MixedWriter.addLong4(writer,optE);
        MixedWriter.addLong3(writer,optD);
        MixedWriter.addInt8(writer,optI);
        MixedWriter.addInt7(writer,optH);
        MixedWriter.addInt6(writer,optG);
        MixedWriter.addInt2(writer,optC);
        MixedWriter.addInt1(writer,optB);
        MixedWriter.addInt0(writer,optA);
        MixedWriter.addShort5(writer,optF);
        return MixedWriter.end(writer);
    }
    public static void addLong4(FlatBufferBuilder writer, long value) {
        writer.addLong(4, value, 0L);
    }
    public static void addLong3(FlatBufferBuilder writer, long value) {
        writer.addLong(3, value, 0L);
    }
    public static void addInt8(FlatBufferBuilder writer, int value) {
        writer.addInt(8, value, 0);
    }
    public static void addInt6(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }
    public static void addInt2(FlatBufferBuilder writer, int value) {
        writer.addInt(2, value, 0);
    }
    public static void addInt1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }

    public static void addShort5(FlatBufferBuilder writer, short value) {
        writer.addShort(5, value, 0);
    }
    public static int createVector(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        // An empty array skips the loop and writes a zero-length vector.
        for (int index = data.length-1; index >= 0; index--) writer.putInt(data[index]);
        return writer.endVector();
    }
    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
