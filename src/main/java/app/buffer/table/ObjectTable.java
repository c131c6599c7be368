/*
 * Reads and writes a thirteen-slot FlatBuffers table. Reading starts with init or fromBuffer,
 * which bind this object to the root table. Each getter then looks up its slot in the vtable and
 * returns a default when the slot is absent. build takes its arguments in slot order, writes them
 * through the add helpers, and returns the offset that builder.finish turns into the root.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ObjectTable extends Table {
  public static ObjectTable init(ByteBuffer buffer, ObjectTable result) {
    // FlatBuffers data is little-endian. The order is set on the caller's buffer and stays set
    // after init returns.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the current position is a distance from that position, so the table starts at
    // their sum: position 8 holding 12 gives bb_pos 20. Both reads are absolute, so the
    // position does not move.
    result.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return result;
  }

  /**
   * Rebinds without any checks, so one reader can be reused across tables instead of allocating a
   * new one.
   */
  public ObjectTable wrap(int offset, ByteBuffer buffer) {
    bb_pos = offset;
    bb = buffer;
    return this;
  }

  public static ObjectTable fromBuffer(ByteBuffer buffer) {
    return ObjectTable.init(buffer, new ObjectTable());
  }

  /**
   * A zero from __offset means the field is absent; each getter then returns its type's
   * default: 0, 0.0, or null for strings.
   */
  public int getInt20() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Vtable offset n belongs to slot (n - 4) / 2: offset 8 is slot 2, which addDouble2 fills.
   */
  public double getDouble8() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0D; }
  /**
   * __string follows the offset stored in the field to a length-prefixed UTF-8 string and decodes
   * a new String on each call.
   */
  public String getString24() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }
  public byte getByte18() { int o = __offset(18); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public String getString28() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }
  public long getLong26() { int o = __offset(26); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public float getFloat14() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }
  public float getFloat22() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }
  public double getDouble12() { int o = __offset(12); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0D; }
  public double getDouble10() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0D; }
  public float getFloat16() { int o = __offset(16); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }
  public String getString6() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public int getInt4() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
public static int build(
      final FlatBufferBuilder builder, final int field_int1, final int field_int2,
      final double field_double5, final double field_double6,
      final double field_double7, final float field_float8,
      final float field_float9, final byte field_byte10,
      final int field_int11, final float field_float12,
      final int field_int13, final long field_long14,
      final int field_int15) {
      // A field equal to its default of 0 is left out by the builder. Its getter then returns 0 or
      // null, so zeros read back unchanged.
      builder.startTable(13);
                ObjectTable.addLong11(builder, field_long14);
                ObjectTable.addDouble4(builder, field_double7);
                ObjectTable.addDouble3(builder, field_double6);
                ObjectTable.addDouble2(builder, field_double5);
                // field_int2, field_int13 and field_int15 go through addOffset and are read as
                // strings by getString6, getString24 and getString28. Each must be the offset of a
                // string created in this builder before startTable.
                ObjectTable.addInt12(builder, field_int15);
                ObjectTable.addInt10(builder, field_int13);
                ObjectTable.addFloat9(builder, field_float12);
                ObjectTable.addInt8(builder, field_int11);
                ObjectTable.addFloat6(builder, field_float9);
                ObjectTable.addFloat5(builder, field_float8);
                ObjectTable.addInt1(builder, field_int2);
                ObjectTable.addInt0(builder, field_int1);
                ObjectTable.addByte7(builder, field_byte10);
      return ObjectTable.end(builder);
  }
public static void addInt12(final FlatBufferBuilder builder, final int field_int15) {builder.addOffset(12, field_int15, 0);}
public static void addInt10(final FlatBufferBuilder builder, final int field_int13) {builder.addOffset(10, field_int13, 0);}
public static void addLong11(final FlatBufferBuilder builder, final long field_long14) {builder.addLong(11, field_long14, 0L);}
public static void addDouble4(final FlatBufferBuilder builder, final double field_double7) {builder.addDouble(4, field_double7, 0.0D);}
public static void addDouble3(final FlatBufferBuilder builder, final double field_double6) {builder.addDouble(3, field_double6, 0.0D);}
public static void addDouble2(final FlatBufferBuilder builder, final double field_double5) {builder.addDouble(2, field_double5, 0.0D);}
/**
 * addFloat takes its default as a double, so 0.0D is passed. A float of 0 is still skipped.
 */
public static void addFloat9(final FlatBufferBuilder builder, final float field_float12) {builder.addFloat(9, field_float12, 0.0D);}
public static void addInt8(final FlatBufferBuilder builder, final int field_int11) {builder.addInt(8, field_int11, 0);}
public static void addFloat6(final FlatBufferBuilder builder, final float field_float9) {builder.addFloat(6, field_float9, 0.0D);}
public static void addFloat5(final FlatBufferBuilder builder, final float field_float8) {builder.addFloat(5, field_float8, 0.0D);}
public static void addByte7(final FlatBufferBuilder builder, final byte field_byte10) {builder.addByte(7, field_byte10, 0);}
public static void addInt1(final FlatBufferBuilder builder, final int field_int2) {builder.addOffset(1, field_int2, 0);}
/**
 * Unlike the other int helpers, this writes the value itself, which getInt4 reads back.
 */
public static void addInt0(final FlatBufferBuilder builder, final int field_int1) {builder.addInt(0, field_int1, 0);}
/**
 * endTable writes the vtable and returns the table's offset. Passing it to builder.finish stores
 * the root offset that init reads.
 */
public static int end(final FlatBufferBuilder builder) {
    return builder.endTable();
}
}
