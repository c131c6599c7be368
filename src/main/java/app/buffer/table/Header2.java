/*
 * Reads and writes a four-slot FlatBuffers table: float vectors in slots 0 and 1, a long in slot 2
 * and a string in slot 3. getField1 and getFloatAlt read slot 0 at vtable offset 4, while
 * getField2 and getFloatAt read slot 1 at offset 6. createHeader2 stores its id, name and segment
 * arguments as offsets in slots 0, 1 and 3, so they must come from vectors and strings built
 * before it opens the table.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Header2 extends Table {
  public static Header2 getRootAs(ByteBuffer buffer) {
    return initRoot(buffer, new Header2());
  }

  // The root table's offset is stored at the buffer's current position.
  public static Header2 initRoot(ByteBuffer buffer, Header2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
  }

  public Header2 init(int i, ByteBuffer bb) {
    this.bb_pos = i;
    this.bb = bb;
    return this;
  }

  public int getField2() {
    // Returns the element count of slot 1, or 0 when absent.
    int o = __offset(6); return o != 0 ? __vector_len(o) : 0;
  }
  public long getLong() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }

  public String getName() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public int getField1() {
    int o = __offset(4); return o != 0 ? __vector_len(o) : 0;
  }

  public float getFloatAt(int j) {
    int o = __offset(6);
    // j is not checked here; keep 0 <= j < getField2(), with floats 4 bytes apart.
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }

  public float getFloatAlt(int j) {
    int o = __offset(4);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f;
  }

  public static void addField0(FlatBufferBuilder builder, int id) { builder.addOffset(0, id, 0); }
  public static void addField1(FlatBufferBuilder builder, int id) { builder.addOffset(1, id, 0); }
  public static void addField2(FlatBufferBuilder builder, long field) { builder.addLong(2, field, 0); }
  public static void addField3(FlatBufferBuilder builder, int segment) {  builder.addOffset(3, segment, 0); }

  public static int endHeader2(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  /**
   * The builder writes back to front, so reverse order keeps data[0] at index 0: {1.5f, 2.5f} adds
   * 2.5f first; createFloatVectorAlt builds the same layout.
   */
  public static int createFloatVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static int createFloatVectorAlt(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }

  public static int createHeader2(FlatBufferBuilder builder, int id, int name, long field, int segment) {
    builder.startTable(4);
    // The long is added first so the 4-byte offsets follow without padding.
    addField2(builder, field);
    addField3(builder, segment);
    addField1(builder, name);
    addField0(builder, id);
    return endHeader2(builder);
  }
}
