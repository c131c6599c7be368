/*
 * Builds a three-field FlatBuffers table with ints in slots 0 and 1 and a byte in slot 2,
 * returning the table offset from endTable.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlagWriterKt extends Table
{
	/**
	 * The ints go in before the byte to keep padding low. A field equal to its default 0 is not
	 * written.
	 */
	public static int build(FlatBufferBuilder writer, int intSlot0, int intSlot1, byte byteSlot2)
	{
		writer.startTable(3);
		addIntSlot1(writer, intSlot1);
		addIntSlot0(writer, intSlot0);
		addByteSlot2(writer, byteSlot2);
		return finish(writer);
	}

	public static void addIntSlot1(FlatBufferBuilder writer, int value)
	{
		writer.addInt(1, value, 0);
	}

	public static void addIntSlot0(FlatBufferBuilder writer, int value)
	{
		writer.addInt(0, value, 0);
	}

	public static void addByteSlot2(FlatBufferBuilder writer, byte value)
	{
		writer.addByte(2, value, 0);
	}

	public static int finish(FlatBufferBuilder writer)
	{
		return writer.endTable();
	}
}
