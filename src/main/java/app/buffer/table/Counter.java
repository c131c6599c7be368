/*
 * Writes a five-field Counter table into a FlatBufferBuilder and has no readers. createCounter
 * opens a table with five slots, fills slots 4 down to 0, then closes it and returns the table's
 * offset. Slots 0 and 3 hold raw ints. Slots 1, 2 and 4 go through addOffset, so their arguments
 * must be offsets this builder returned earlier.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table: Counter.
 * Builds the Counter table in a flat binary buffer.
 */
public final class Counter extends Table {
    public static int createCounter(FlatBufferBuilder builder, int int0_value, int int1_value, int int2_value, int int3_value, int int4_value) {
        builder.startTable(5);
        addInt4(builder, int4_value);
        addInt3(builder, int3_value);
        addInt2(builder, int2_value);
        addInt1(builder, int1_value);
        addInt0(builder, int0_value);
        return endCounter(builder);
    }

    public static void addInt0(FlatBufferBuilder builder, int intValue) {
        // A value equal to the default 0 is skipped unless the builder forces defaults, so a
        // reader then sees the field as absent.
        builder.addInt(0, intValue, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(1, intValue, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(2, intValue, 0);
    }

    public static void addInt3(FlatBufferBuilder builder, int intValue) {
        builder.addInt(3, intValue, 0);
    }

    public static void addInt4(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(4, intValue, 0);
    }

    public static int endCounter(FlatBufferBuilder builder) {
        int end = builder.endTable();
        return end;
    }
}
