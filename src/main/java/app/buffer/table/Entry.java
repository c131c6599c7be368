/*
 * Reads and writes a four-slot FlatBuffers table: strings in slots 0 and 3, an int vector in slot
 * 1 and a long in slot 2. Getters look up vtable offsets 4, 6, 8 and 10 for slots 0 to 3 and
 * return 0 or null when a field is absent. Strings and the vector must be built before
 * createEntry, since it opens a table and the builder allows no nested building.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Entry extends Table {
  public static Entry getRootAs(ByteBuffer buffer) {
    return initRoot(buffer, new Entry());
  }

  public Entry init(int i, ByteBuffer bb) {
    this.bb_pos = i;
    this.bb = bb;
    return this;
  }

  // The root table's offset is stored at the buffer's current position.
  public static Entry initRoot(ByteBuffer buffer, Entry obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Example: position 0 holding 12 puts the table at byte 12.
    return obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
  }

  public int getCount() {
    int o = __offset(6); return o != 0 ? __vector_len(o) : 0;
  }

  public long getLongValue() {
    int loc = __offset(8);
    return loc != 0 ? bb.getLong(loc + bb_pos) : 0L;
  }

  public String getLabel() {
    int offset = __offset(4);
    return offset != 0 ? __string(offset + bb_pos) : null;
  }
  public String getTag() {
    int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null;
  }
  public int getIntAt(int j) {
    int o = __offset(6);
    // j is not checked here; keep 0 <= j < getCount(), with elements 4 bytes apart.
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }

  public static void addField0(FlatBufferBuilder builder, int field) { builder.addOffset(0, field, 0); }
  public static void addField1(FlatBufferBuilder builder, int field) { builder.addOffset(1, field, 0); }
  public static void addField2(FlatBufferBuilder builder, long field) { builder.addLong(2, field, 0L); }
  public static void addField3(FlatBufferBuilder builder, int field) { builder.addOffset(3, field, 0); }

  public static int endEntry(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createEntry(FlatBufferBuilder builder, int field0, int field1, long field2, int field3) {
    builder.startTable(4);
    // The 8-byte long is added first so the 4-byte offsets after it need no padding.
    addField2(builder, field2);
    addField3(builder, field3);
    addField1(builder, field1);
    addField0(builder, field0);
    return endEntry(builder);
  }

  /**
   * The builder writes back to front, so adding elements in reverse leaves data[0] at index 0: {7,
   * 9} adds 9 then 7.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
}
