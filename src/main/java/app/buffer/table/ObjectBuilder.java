/*
 * Writes one seventeen-slot FlatBuffers table into a FlatBufferBuilder and returns its offset.
 * build opens the table, hands each field_xN argument to the helper for slot N minus 1, and closes
 * it with end. The add helpers work only between startTable and end, so a caller using them alone
 * must open and close the table itself. Every int slot except slot 2 goes through addOffset, so
 * its value must be an offset already returned by the same builder, such as one from
 * createIntVector.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Write-only helpers; nothing here reads fields back, although the class extends Table.
 */
public final class ObjectBuilder extends Table {
      /**
       * addOffset leaves the slot out when the value equals the default 0; otherwise it turns the
       * given builder offset into a distance from the field's own position.
       */
      public static void addInt7(final FlatBufferBuilder builder, final int field_int8) {builder.addOffset(7, field_int8, 0);}
public static void addInt9(final FlatBufferBuilder builder, final int field_int10) {builder.addOffset(9, field_int10, 0);}
public static void addInt4(final FlatBufferBuilder builder, final int field_int5) {builder.addOffset(4, field_int5, 0);}
public static int build(
      final FlatBufferBuilder builder, final int field_int1, final int field_int2,
      final int field_int3, final int field_int4, final int field_int5,
      final int field_int6, final int field_int7, final int field_int8,
      final int field_int9, final int field_int10, final int field_int11,
      final long field_long12, final long field_long13,
      final int field_int14, final byte field_byte15,
      final int field_int16, final int field_int17) {
      // Slots 0 to 16 are reserved here. The eight-byte longs go first and the byte last, which
      // changes only padding, not which slot gets which value.
      builder.startTable(17);
                ObjectBuilder.addLong12(builder, field_long13);
                ObjectBuilder.addLong11(builder, field_long12);
                ObjectBuilder.addInt16(builder, field_int17);
                ObjectBuilder.addInt15(builder, field_int16);
                ObjectBuilder.addInt13(builder, field_int14);
                ObjectBuilder.addInt10(builder, field_int11);
                ObjectBuilder.addInt9(builder, field_int10);
                ObjectBuilder.addInt8(builder, field_int9);
                ObjectBuilder.addInt7(builder, field_int8);
                ObjectBuilder.addInt6(builder, field_int7);
                ObjectBuilder.addInt5(builder, field_int6);
                ObjectBuilder.addInt4(builder, field_int5);
                ObjectBuilder.addInt3(builder, field_int4);
                ObjectBuilder.addInt2(builder, field_int3);
                ObjectBuilder.addInt1(builder, field_int2);
                ObjectBuilder.addInt0(builder, field_int1);
                ObjectBuilder.addByte14(builder, field_byte15);
      // The returned offset can fill another table's offset slot or be passed to builder.finish as
      // the root.
      return ObjectBuilder.end(builder);
  }
public static void addInt13(final FlatBufferBuilder builder, final int field_int14) {builder.addOffset(13, field_int14, 0);}
public static void addInt6(final FlatBufferBuilder builder, final int field_int7) {builder.addOffset(6, field_int7, 0);}
public static void addInt15(final FlatBufferBuilder builder, final int field_int16) {builder.addOffset(15, field_int16, 0);}
public static void addInt3(final FlatBufferBuilder builder, final int field_int4) {builder.addOffset(3, field_int4, 0);}
public static void addInt10(final FlatBufferBuilder builder, final int field_int11) {builder.addOffset(10, field_int11, 0);}
public static void addLong12(final FlatBufferBuilder builder, final long field_long13) {builder.addLong(12, field_long13, 0L);}
public static void addLong11(final FlatBufferBuilder builder, final long field_long12) {builder.addLong(11, field_long12, 0L);}
public static void addInt8(final FlatBufferBuilder builder, final int field_int9) {builder.addOffset(8, field_int9, 0);}
public static void addInt0(final FlatBufferBuilder builder, final int field_int1) {builder.addOffset(0, field_int1, 0);}
public static void addInt1(final FlatBufferBuilder builder, final int field_int2) {builder.addOffset(1, field_int2, 0);}
public static void addByte14(final FlatBufferBuilder builder, final byte field_byte15) {builder.addByte(14, field_byte15, 0);}
/**
 * Unlike its int neighbours, this stores the number itself, so any value is accepted.
 */
public static void addInt2(final FlatBufferBuilder builder, final int field_int3) {builder.addInt(2, field_int3, 0);}
public static void addInt16(final FlatBufferBuilder builder, final int field_int17) {builder.addOffset(16, field_int17, 0);}
public static void addInt5(final FlatBufferBuilder builder, final int field_int6) {builder.addOffset(5, field_int6, 0);}
/**
 * Must run before startTable, because the builder refuses to start a vector while a table is open.
 * The returned offset is what the addOffset slots expect.
 */
public static int createIntVector(final FlatBufferBuilder builder, final int[] data) {
    builder.startVector(4, data.length, 4);
    // The builder fills its buffer from the back, so adding the last element first keeps the
    // original order: {1, 2, 3} is added as 3, 2, 1 and read back as 1, 2, 3. An empty array gives
    // an empty vector.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }
public static int end(final FlatBufferBuilder builder) {
    return builder.endTable();
}
}
