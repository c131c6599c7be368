/*
 * Writes and reads one FlatBuffers table holding seven 64-bit integers in slots 0 to 6 and a
 * string offset in slot 7. build opens an 8-slot table, calls each add method once and closes it
 * with finish, which returns the table offset. fromBuffer and initFrom find the table through the
 * root offset at the buffer's position. Each getter looks up its field at vtable offset 4 plus
 * twice the slot, so getLongSlot4 reads slot 0 and getName reads slot 7.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EventRecord2 extends Table
{
	/**
	 * addLong leaves out a value equal to the default 0L unless the builder forces defaults, and
	 * the getters return 0L for a missing field, so a zero still reads back as zero.
	 */
	public static void addLongSlot3(FlatBufferBuilder writer, long value)
	{
		writer.addLong(3, value, 0L);
	}

	public static void addLongSlot4(FlatBufferBuilder writer, long value)
	{
		writer.addLong(4, value, 0L);
	}

	/**
	 * Parameter names run one ahead of the slots: longSlot1 goes to slot 0, longSlot7 to slot 6,
	 * and intSlot8 to slot 7. The 8-byte longs are added before the 4-byte offset so that less
	 * alignment padding is needed. The string behind intSlot8 must be built before this call,
	 * because the builder rejects new objects while a table is open.
	 */
	public static int build(FlatBufferBuilder writer, long longSlot1, long longSlot2, long longSlot3, long longSlot4, long longSlot5, long longSlot6, long longSlot7, int intSlot8)
	{
		writer.startTable(8);
		addLongSlot6(writer, longSlot7);
		addLongSlot5(writer, longSlot6);
		addLongSlot4(writer, longSlot5);
		addLongSlot3(writer, longSlot4);
		addLongSlot2(writer, longSlot3);
		addLongSlot1(writer, longSlot2);
		addLongSlot0(writer, longSlot1);
		addIntSlot7(writer, intSlot8);
		return finish(writer);
	}

	public static void addLongSlot5(FlatBufferBuilder writer, long value)
	{
		writer.addLong(5, value, 0L);
	}

	public static void addLongSlot1(FlatBufferBuilder writer, long value)
	{
		writer.addLong(1, value, 0L);
	}

	public static void addLongSlot0(FlatBufferBuilder writer, long value)
	{
		writer.addLong(0, value, 0L);
	}

	public static EventRecord2 fromBuffer(ByteBuffer buffer)
	{
		EventRecord2 instance = new EventRecord2();
		initFrom(buffer, instance);
		return instance;
	}

	public static void addIntSlot7(FlatBufferBuilder writer, int value)
	{
		// Slot 7 is the name: value is the offset of a string already in the buffer.
		writer.addOffset(7, value, 0);
	}

	public static void addLongSlot6(FlatBufferBuilder writer, long value)
	{
		writer.addLong(6, value, 0L);
	}

	public static void addLongSlot2(FlatBufferBuilder writer, long value)
	{
		writer.addLong(2, value, 0L);
	}

	public static EventRecord2 initFrom(ByteBuffer buffer, EventRecord2 instance)
	{
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// The int at the current position is a root offset counted from that position, so position
		// 0 holding 16 puts the table at byte 16. Switching to little-endian changes the caller's
		// buffer as well.
		instance.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
		return instance;
	}

	public static int finish(FlatBufferBuilder writer)
	{
		return writer.endTable();
	}

	public String getName()
	{
		// __offset returns 0 when the field is absent or the vtable is too short for it, which
		// yields null here.
		int o = __offset(18);
		return o != 0 ? __string(o + bb_pos) : null;
	}

	public long getLongSlot8()
	{
		int o = __offset(8);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public long getLongSlot10()
	{
		int o = __offset(10);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public long getLongSlot16()
	{
		int o = __offset(16);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public long getLongSlot14()
	{
		int o = __offset(14);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public EventRecord2 init(int _i, ByteBuffer _j)
	{
		bb_pos = _i;
		bb = _j;
		return this;
	}

	public long getLongSlot6()
	{
		int o = __offset(6);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public long getLongSlot4()
	{
		int o = __offset(4);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public long getLongSlot12()
	{
		int o = __offset(12);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}
}
