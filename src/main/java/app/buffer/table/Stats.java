/*
 * Writes a three-field Stats table and builds a vector of plain ints. createStats fills slot 1
 * with a raw int, slot 0 with an offset and slot 2 with a byte, then closes the table and returns
 * its offset.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table: Stats.
 * Builds the Stats table in a flat binary buffer.
 */
public final class Stats extends Table {
    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Unlike the vectors in Scene, the elements go in as raw ints through addInt. Iterating
        // backward keeps data[0] first.
        for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
        return builder.endVector();
    }

    public static int createStats(FlatBufferBuilder builder, int int0_value, int int1_value, byte byte2_value) {
        builder.startTable(3);
        addInt1(builder, int1_value);
        addInt0(builder, int0_value);
        addByte2(builder, byte2_value);
        return endStats(builder);
    }

    public static void addByte2(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(2, byteValue, 0);
    }

    public static void addInt0(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(0, intValue, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int intValue) {
        builder.addInt(1, intValue, 0);
    }

    public static int endStats(FlatBufferBuilder builder) {
        int end = builder.endTable();
        return end;
    }
}
