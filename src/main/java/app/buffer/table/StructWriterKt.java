package app.buffer.table;

import Common.Support.buffers.PayloadWriter;
import Common.Support.buffers.TableBase;

public final class StructWriterKt extends TableBase
{
	public static int build(PayloadWriter writer, int value, long longSlot1, long longSlot2)
	{
		// Three slots, one per add call below. Both longs go in before the int.
		writer.startTable(3);
		addLongSlot2(writer, longSlot2);
		addLongSlot1(writer, longSlot1);
		addIntSlot0(writer, value);
		return finish(writer);
	}

	public static void addLongSlot1(PayloadWriter writer, long value)
	{
		writer.addLong(1, value, 0L);
	}

	public static void addIntSlot0(PayloadWriter writer, int value)
	{
		writer.addInt(0, value, 0);
	}

	public static int createLongVector(PayloadWriter writer, long[] data)
	{
		// Null data throws before startVector runs. An empty array gives a vector with no
		// elements.
		writer.startVector(8, data.length, 8);
		for(int i = data.length - 1; i >= 0; i--) writer.addLongElement(data[i]);
		return writer.endVector();
	}

	public static void addLongSlot2(PayloadWriter writer, long value)
	{
		writer.addLong(2, value, 0L);
	}

	public static int finish(PayloadWriter writer)
	{
		return writer.endTable();
	}
}
