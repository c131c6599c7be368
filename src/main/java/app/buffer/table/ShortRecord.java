/*
 * Writes a five-slot FlatBuffers table: offsets in slots 0, 1, 3 and 4 and a short in slot 2, with
 * no readers here. createShortRecord adds the offsets before the short so the 2-byte value does
 * not disturb the 4-byte alignment.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class ShortRecord extends Table {

  public static void addField0(FlatBufferBuilder builder, int left) { builder.addOffset(0, left, 0); }
  public static void addField1(final FlatBufferBuilder builder, final int right) { builder.addOffset(1, right, 0); }
  public static void addShortSlot2(final FlatBufferBuilder builder, short shortSlot2) { builder.addShort(2, shortSlot2, 0); }
  public static void addField3(final FlatBufferBuilder builder, final int var) { builder.addOffset(3, var, 0); }
  public static void addField4(FlatBufferBuilder builder, int val) { builder.addOffset(4, val, 0); }
  public static int endShortRecord(FlatBufferBuilder builder) { return builder.endTable(); }
  public static int createShortRecord(FlatBufferBuilder builder, int left, int right, short shortSlot2, int var, int val) {
    builder.startTable(5);
    addField4(builder, val);
    addField3(builder, var);
    addField1(builder, right);
    addField0(builder, left);
    addShortSlot2(builder, shortSlot2);
    return endShortRecord(builder);
  }

  /**
   * Each element goes through addOffset, so data must hold offsets of objects already built; they
   * are stored relative to their position, and the reverse loop keeps data[0] at index 0.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
}
