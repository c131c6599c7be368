/*
 * Builds a two-slot table of ints with FlatBufferBuilder and returns its offset. Zero values are
 * left out, and a reader sees them as 0.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class TableBuilder extends Table {

    public static int build(FlatBufferBuilder builder, int field0, int field1) {
        // Two slots, ids 0 and 1. The builder must not be in the middle of another object.
        builder.startTable(2);

        addInt1(builder, field1);
        addInt0(builder, field0);
        return end(builder);
    }

    public static void addInt1(FlatBufferBuilder builder, int field1) {
        builder.addInt(1, field1, 0);
    }
    public static void addInt0(FlatBufferBuilder builder, int field0) {
        builder.addInt(0, field0, 0);
    }
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

}
