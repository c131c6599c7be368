/*
 * Helpers for building a three-slot table of ints and an int vector in a FlatBufferBuilder. The
 * table may be built in one call with createRecord, or manually with the per-slot add methods
 * between startTable(3) and end.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class RecordBuilder extends Table {

    public static int createRecord(FlatBufferBuilder builder,
                          int field0,
                          int field1,
                          int field2) {
        // Three slots, ids 0 to 2. The fields are all 4-byte ints, so their order does not affect
        // padding. Zeros are left out of the buffer.
        builder.startTable(3);
        addThird(builder, field2);
        addSecond(builder, field1);
        addFirst(builder, field0);
        return end(builder);
    }

    public static void addFirst(FlatBufferBuilder builder, int field0) {
        builder.addInt(0, field0, 0);
    }

    public static void addSecond(FlatBufferBuilder builder, int field1) {
        builder.addInt(1, field1, 0);
    }

    /**
     * Pushes elements in reverse so the stored vector keeps the array's order. The result must be
     * created before any table that refers to it is opened.
     */
    public static int createIntVector(FlatBufferBuilder builder, int[] field7) {
        builder.startVector(4, field7.length, 4);
        for (int i = field7.length - 1; i >= 0; i--) {
            builder.addInt(field7[i]);
        }
        return builder.endVector();
    }

    public static void addThird(FlatBufferBuilder builder, int field2) {
        builder.addInt(2, field2, 0);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

}
