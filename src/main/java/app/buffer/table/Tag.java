/*
 * Writes a one-slot Tag table. Its field goes through addOffset, so createTag's argument must be
 * an offset this builder returned before the table was started.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table: Tag.
 * Builds the Tag table in a flat binary buffer.
 */
public final class Tag extends Table {
    public static int createTag(FlatBufferBuilder builder, int int0_value) {
        builder.startTable(1);
        addInt0(builder, int0_value);
        return endTag(builder);
    }

    public static void addInt0(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(0, intValue, 0);
    }

    public static int endTag(FlatBufferBuilder builder) {
        int end = builder.endTable();
        return end;
    }
}
