/*
 * Builds a three-slot FlatBuffers table with an int in slot 0 and longs in slots 1 and 2, adding
 * the longs first. It also writes a long array as a vector.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StructWriterKt extends Table
{
	public static int build(FlatBufferBuilder writer, int value, long longSlot1, long longSlot2)
	{
		writer.startTable(3);
		addLongSlot2(writer, longSlot2);
		addLongSlot1(writer, longSlot1);
		addIntSlot0(writer, value);
		return finish(writer);
	}

	public static void addLongSlot1(FlatBufferBuilder writer, long value)
	{
		writer.addLong(1, value, 0L);
	}

	public static void addIntSlot0(FlatBufferBuilder writer, int value)
	{
		writer.addInt(0, value, 0);
	}

	public static int createLongVector(FlatBufferBuilder writer, long[] data)
	{
		// Element size and alignment are 8. Adding from the last element backward leaves data[0]
		// first in the vector.
		writer.startVector(8, data.length, 8);
		for(int i = data.length - 1; i >= 0; i--) writer.addLong(data[i]);
		return writer.endVector();
	}

	public static void addLongSlot2(FlatBufferBuilder writer, long value)
	{
		writer.addLong(2, value, 0L);
	}

	public static int finish(FlatBufferBuilder writer)
	{
		return writer.endTable();
	}
}
