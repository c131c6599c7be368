package app.buffer.table;

import Common.Support.buffers.PayloadWriter;
import Common.Support.buffers.TableBase;

public final class FlagWriterKt extends TableBase
{
	/**
	 * byteSlot2 is a Java byte, so it holds -128 to 127.
	 */
	public static int build(PayloadWriter writer, int intSlot0, int intSlot1, byte byteSlot2)
	{
		// Three slots. The two ints go in before the byte.
		writer.startTable(3);
		addIntSlot1(writer, intSlot1);
		addIntSlot0(writer, intSlot0);
		addByteSlot2(writer, byteSlot2);
		return finish(writer);
	}

	public static void addIntSlot1(PayloadWriter writer, int value)
	{
		writer.addInt(1, value, 0);
	}

	public static void addIntSlot0(PayloadWriter writer, int value)
	{
		writer.addInt(0, value, 0);
	}

	public static void addByteSlot2(PayloadWriter writer, byte value)
	{
		writer.addByte(2, value, 0);
	}

	public static int finish(PayloadWriter writer)
	{
		return writer.endTable();
	}
}
