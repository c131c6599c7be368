/*
 * Writes a two-slot FlatBuffers table, field_int1 to slot 0 and field_int2 to slot 1, and returns
 * its offset. Both go through addOffset, so each must be an offset already returned by the same
 * builder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairBuilder extends Table {
      public static int build(final FlatBufferBuilder builder, final int field_int1,
      final int field_int2) {
      builder.startTable(2);
                PairBuilder.addInt1(builder, field_int2);
                PairBuilder.addInt0(builder, field_int1);
      return PairBuilder.end(builder);
  }
public static void addInt1(final FlatBufferBuilder builder, final int field_int2) {builder.addOffset(1, field_int2, 0);}
public static void addInt0(final FlatBufferBuilder builder, final int field_int1) {builder.addOffset(0, field_int1, 0);}
public static int end(final FlatBufferBuilder builder) {
    return builder.endTable();
}
}
