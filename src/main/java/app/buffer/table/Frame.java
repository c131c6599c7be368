/*
 * Reads and writes a five-slot FlatBuffers table of scalars: ints in slots 0, 1, 2 and 4 and a
 * byte in slot 3. Each getter reads vtable offset 4 + 2 × slot and returns 0 when the field is
 * absent. Every add passes default 0, so unless the builder forces defaults, a field written as 0
 * is left out and reads back as 0 through that absent path.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Frame extends Table {
  public static Frame getRootAs(ByteBuffer buffer) {
    return initRoot(buffer, new Frame());
  }

  // The root table's offset is stored at the buffer's current position.
  public static Frame initRoot(ByteBuffer buffer, Frame obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
  }

  /**
   * Returning this lets one Frame object be repointed at many tables.
   */
  public Frame init(int i, ByteBuffer bb) {
    this.bb_pos = i;
    this.bb = bb;
    return this;
  }

  public int getId() {
    int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getSize() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getDuration() {
    int o = __offset(8);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public byte getFlag() {
    int o = __offset(10);
    // Java bytes are signed, so stored values above 127 come back negative.
    return o != 0 ? bb.get(o + bb_pos) : (byte) 0;
  }

  public int getCrc() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public static void addField0(FlatBufferBuilder builder, int id) { builder.addInt(0, id, 0); }
  public static void addField1(FlatBufferBuilder builder, int size) { builder.addInt(1, size, 0); }
  public static void addField3(FlatBufferBuilder builder, byte flag) { builder.addByte(3, flag, 0); }
  public static void addField2(FlatBufferBuilder builder, int duration) {  builder.addInt(2, duration, 0); }
  public static void addField4(FlatBufferBuilder builder, int crc) { builder.addInt(4, crc, 0); }

  public static int endFrame(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createFrame(FlatBufferBuilder builder, int id, int size, int duration, byte flag, int crc) {
    // The four ints go in before the byte so the 4-byte fields sit together without padding.
    builder.startTable(5);
    addField4(builder, crc);
    addField2(builder, duration);
    addField1(builder, size);
    addField0(builder, id);
    addField3(builder, flag);
    return endFrame(builder);
  }
}
