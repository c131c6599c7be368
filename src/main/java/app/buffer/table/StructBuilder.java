/*
 * Writes a three-slot FlatBuffers table and returns its offset. field_int1 goes to slot 0 through
 * addOffset, so it must be an offset already returned by the same builder. field_byte2 and
 * field_byte3 go to slots 1 and 2, and either is left out when it equals 0.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StructBuilder extends Table {
public static void addByte2(final FlatBufferBuilder builder, final byte field_byte3) {builder.addByte(2, field_byte3, 0);}
public static int build(
      final FlatBufferBuilder builder, final int field_int1,
      final byte field_byte2, final byte field_byte3) {
      builder.startTable(3);
                StructBuilder.addInt0(builder, field_int1);
                StructBuilder.addByte2(builder, field_byte3);
                StructBuilder.addByte1(builder, field_byte2);
      return StructBuilder.end(builder);
  }
public static void addInt0(final FlatBufferBuilder builder, final int field_int1) {builder.addOffset(0, field_int1, 0);}
public static void addByte1(final FlatBufferBuilder builder, final byte field_byte2) {builder.addByte(1, field_byte2, 0);}
public static int end(final FlatBufferBuilder builder) {
    return builder.endTable();
}
}
