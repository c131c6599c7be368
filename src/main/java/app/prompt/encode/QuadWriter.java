package app.prompt.encode;

import Common.Support.payload.PayloadHelper;
import Common.Support.payload.PayloadWriter;

public final class QuadWriter extends PayloadHelper {
    public static void addInt1(PayloadWriter writer, int value) {
        writer.addInt32(1, value, 0);
    }
    public static void addFlag3(PayloadWriter writer, boolean value) {
        writer.addBool(3, value, false);
    }
    public static void addInt0(PayloadWriter writer, int value) {
        writer.addInt(0, value, 0);
    }
    public static void addInt2(PayloadWriter writer, int value) {
        writer.addInt32(2, value, 0);
    }
    /**
     * optA, optB and optC fill int slots 0 to 2, and optD fills the boolean slot 3.
     */
    public static int build(PayloadWriter writer,int optA,int optB,int optC,boolean optD){
        writer.startTable(4);
        // The ints go in from the highest slot down, and the 1-byte flag goes last because it is
        // the narrowest, even though its slot number is the highest.
        QuadWriter.addInt2(writer,optC);
        QuadWriter.addInt1(writer,optB);
        QuadWriter.addInt0(writer,optA);
        QuadWriter.addFlag3(writer,optD);
        return QuadWriter.end(writer);
    }
    public static int end(PayloadWriter writer) {
        return writer.endTable();
    }
};
