/*
 * Writes a three-slot FlatBuffers table with offsets in slots 0 and 1 and an int in slot 2;
 * createTriple opens the table, so the offset targets must be built first.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class Triple extends Table {

  public static void addField0(FlatBufferBuilder builder, int content0) { builder.addOffset(0, content0, 0); }

  public static void addField1(FlatBufferBuilder builder, int content1) { builder.addOffset(1, content1, 0); }

  public static void addIntSlot2(FlatBufferBuilder builder, int array2) { builder.addInt(2, array2, 0); }

  public static int endTriple(FlatBufferBuilder builder) { return builder.endTable(); }
  public static int createTriple(FlatBufferBuilder builder, int content0, int content1, int array2) {
    builder.startTable(3);
    // An array2 equal to the default 0 is skipped unless the builder forces defaults.
    addIntSlot2(builder, array2);
    addField1(builder, content1);
    addField0(builder, content0);
    return endTriple(builder);
  }
}
