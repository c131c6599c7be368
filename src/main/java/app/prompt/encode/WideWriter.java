/*
 * Writes an eight-int FlatBuffers table: build maps optA through optH onto slots 0 to 7, adds them
 * from the highest slot down and returns the table's offset.
 */
package app.prompt.encode;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class WideWriter extends Table {
    public static void addInt7(FlatBufferBuilder writer, int value) {
        writer.addInt(7, value, 0);
    }
    public static void addInt5(FlatBufferBuilder writer, int value) {
        writer.addInt(5, value, 0);
    }
    public static void addInt2(FlatBufferBuilder writer, int value) {
        writer.addInt(2, value, 0);
    }
    public static void addInt4(FlatBufferBuilder writer, int value) {
        writer.addInt(4, value, 0);
    }
    public static void addInt3(FlatBufferBuilder writer, int value) {
        writer.addInt(3, value, 0);
    }
    public static void addInt1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }
    public static void addInt6(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }
    public static void addInt0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static int build(FlatBufferBuilder writer,int optA,int optB,int optC,int optD,int optE,int optF,int optG,int optH){
        // Slot n is found through vtable offset 4 + 2n, so slot 7, the last, sits at offset 18.
        writer.startTable(8);
        // All fields are four-byte ints, so the add order does not change padding; each zero value
        // is left out, and with all eight zero the table stores no fields and readers get 0 for
        // every slot.
        WideWriter.addInt7(writer,optH);
        WideWriter.addInt6(writer,optG);
        WideWriter.addInt5(writer,optF);
        WideWriter.addInt4(writer,optE);
        WideWriter.addInt3(writer,optD);
        WideWriter.addInt2(writer,optC);
        WideWriter.addInt1(writer,optB);
        WideWriter.addInt0(writer,optA);
        return WideWriter.end(writer);
    }

    public static int end(FlatBufferBuilder writer) {
        return writer.endTable();
    }
};
