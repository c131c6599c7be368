/*
 * Builds FlatBuffers data made of an eight-slot int table and separate int vectors. Each
 * createIntVector method writes an int array as a vector and returns its offset. build opens a
 * table with slots 0 to 7, adds one int per slot and closes it. Every vector must be written
 * before build starts, because the builder refuses to start a vector while a table is open.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntFieldWriterKt extends Table
{
	public static void addIntSlot5(FlatBufferBuilder writer, int value)
	{
		writer.addInt(5, value, 0);
	}

	public static void addIntSlot6(FlatBufferBuilder writer, int value)
	{
		writer.addInt(6, value, 0);
	}

	/**
	 * startVector takes element size 4, the count and alignment 4. The builder fills backward, so
	 * walking the array from its end keeps the order: for {5, 6, 7} it adds 7, then 6, then 5, and
	 * the vector reads 5, 6, 7. An empty array gives a zero-length vector.
	 */
	public static int createIntVector1(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	/**
	 * Each addInt leaves out a value equal to 0, so zero fields take no space in the table.
	 */
	public static int build(FlatBufferBuilder writer, int intSlot0, int intSlot1, int intSlot2, int intSlot3, int intSlot4, int intSlot5, int intSlot6, int intSlot7)
	{
		writer.startTable(8);
		addIntSlot7(writer, intSlot7);
		addIntSlot6(writer, intSlot6);
		addIntSlot5(writer, intSlot5);
		addIntSlot4(writer, intSlot4);
		addIntSlot3(writer, intSlot3);
		addIntSlot2(writer, intSlot2);
		addIntSlot1(writer, intSlot1);
		addIntSlot0(writer, intSlot0);
		return finish(writer);
	}

	public static void addIntSlot7(FlatBufferBuilder writer, int value)
	{
		writer.addInt(7, value, 0);
	}

	public static int createIntVector2(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static void addIntSlot3(FlatBufferBuilder writer, int value)
	{
		writer.addInt(3, value, 0);
	}

	public static int createIntVector3(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static void addIntSlot2(FlatBufferBuilder writer, int value)
	{
		writer.addInt(2, value, 0);
	}

	public static int createIntVector4(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static int createIntVector6(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static void addIntSlot0(FlatBufferBuilder writer, int value)
	{
		writer.addInt(0, value, 0);
	}

	public static int createIntVector5(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static void addIntSlot4(FlatBufferBuilder writer, int value)
	{
		writer.addInt(4, value, 0);
	}

	public static int createIntVector7(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}

	public static void addIntSlot1(FlatBufferBuilder writer, int value)
	{
		writer.addInt(1, value, 0);
	}

	public static int finish(FlatBufferBuilder writer)
	{
		return writer.endTable();
	}

	/**
	 * This writes the same layout as the other vector writers. The number in its name selects no
	 * slot.
	 */
	public static int createIntVector8(FlatBufferBuilder writer, int[] data)
	{
		writer.startVector(4, data.length, 4);
		for(int i = data.length - 1; i >= 0; i--) writer.addInt(data[i]);
		return writer.endVector();
	}
}
