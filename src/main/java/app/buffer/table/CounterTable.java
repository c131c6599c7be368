/*
 * Reads a FlatBuffers table from a buffer whose current position holds the root offset, and
 * exposes the int in slot 1, found through vtable offset 6, returning 0 when that field is absent.
 */
package app.buffer.table;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CounterTable extends Table {
  public static CounterTable init(ByteBuffer buffer, CounterTable result) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    result.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return result;
  }

  public CounterTable wrap(int offset, ByteBuffer buffer) {
    bb_pos = offset;
    bb = buffer;
    return this;
  }

  public static CounterTable fromBuffer(ByteBuffer buffer) {
    return CounterTable.init(buffer, new CounterTable());
  }

  public int getInt6() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
}
