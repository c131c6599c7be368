/*
 * Writes and reads a three-slot FlatBuffers label table: a string offset in slot 0, an int kind in
 * slot 1 and a long mark in slot 2. createLabel opens the table, adds the largest field first and
 * closes it. fromBuffer and initFrom locate the table through the root offset, and the getters
 * read fields by vtable offset.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LabelRecord extends Table
{
	public static int finish(FlatBufferBuilder writer)
	{
		return writer.endTable();
	}

	public static void addIntSlot1(FlatBufferBuilder writer, int value)
	{
		writer.addInt(1, value, 0);
	}

	public static void addLongSlot2(FlatBufferBuilder writer, long value)
	{
		writer.addLong(2, value, 0L);
	}

	public static LabelRecord fromBuffer(ByteBuffer buffer)
	{
		LabelRecord instance = new LabelRecord();
		initFrom(buffer, instance);
		return instance;
	}

	public static void addIntSlot0(FlatBufferBuilder writer, int value)
	{
		writer.addOffset(0, value, 0);
	}

	/**
	 * text must be the offset of a string created before this call, because no object may be
	 * started while the table is open.
	 */
	public static int createLabel(FlatBufferBuilder writer, int text, int kind, long mark)
	{
		writer.startTable(3);
		addLongSlot2(writer, mark);
		addIntSlot1(writer, kind);
		addIntSlot0(writer, text);
		return finish(writer);
	}

	public static LabelRecord initFrom(ByteBuffer buffer, LabelRecord instance)
	{
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		instance.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
		return instance;
	}

	/**
	 * Vtable offset 8 is slot 2, the mark. It reads 0L when the mark is absent.
	 */
	public long getLongSlot8()
	{
		int o = __offset(8);
		return o != 0 ? bb.getLong(o + bb_pos) : 0L;
	}

	public LabelRecord init(int _i, ByteBuffer _j)
	{
		bb_pos = _i;
		bb = _j;
		return this;
	}

	public String getStringSlot6()
	{
		// createLabel puts the text in slot 0 (field offset 4) and the kind in slot 1 (offset 6).
		int o = __offset(4);
		return o != 0 ? __string(o + bb_pos) : null;
	}

	public int getIntSlot4()
	{
		int o = __offset(6);
		return o != 0 ? bb.getInt(o + bb_pos) : 0;
	}
}
