package app.buffer.table;

import Common.Support.buffers.PayloadWriter;
import Common.Support.buffers.TableBase;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LabelRecord extends TableBase
{
	public static int finish(PayloadWriter writer)
	{
		return writer.endTable();
	}

	public static void addIntSlot1(PayloadWriter writer, int value)
	{
		writer.addInt(1, value, 0);
	}

	public static void addLongSlot2(PayloadWriter writer, long value)
	{
		writer.addLong(2, value, 0L);
	}

	public static LabelRecord fromBuffer(ByteBuffer buffer)
	{
		LabelRecord instance = new LabelRecord();
		initFrom(buffer, instance);
		return instance;
	}

	public static void addIntSlot0(PayloadWriter writer, int value)
	{
		// Despite the method name, slot 0 is written with addOffset, not addInt. createLabel
		// passes text through it.
		writer.addOffset(0, value, 0);
	}

	public static int createLabel(PayloadWriter writer, int text, int kind, long mark)
	{
		// The long mark is added first, then the two int-sized slots, three in all.
		writer.startTable(3);
		addLongSlot2(writer, mark);
		addIntSlot1(writer, kind);
		addIntSlot0(writer, text);
		return finish(writer);
	}

	public static LabelRecord initFrom(ByteBuffer buffer, LabelRecord instance)
	{
		// This is the same root read as EventRecord2.initFrom: it sets the caller's buffer order,
		// then adds the position to the int stored there.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		instance.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
		return instance;
	}

	public long getLongSlot8()
	{
		int o = offsetOf(8);
		return o != 0 ? data.getLong(o + offset) : 0L;
	}

	public LabelRecord init(int _i, ByteBuffer _j)
	{
		offset = _i;
		data = _j;
		return this;
	}

	public String getStringSlot6()
	{
		int o = offsetOf(6);
		return o != 0 ? readString(o + offset) : null;
	}

	public int getIntSlot4()
	{
		int o = offsetOf(4);
		return o != 0 ? data.getInt(o + offset) : 0;
	}
}
