/*
 * Writes one thirty-slot FlatBuffers table into a caller's FlatBufferBuilder, and builds vectors
 * of 4-byte ints. The caller builds any vectors first with an encodeIntArrayN method. It then
 * passes the returned offsets, along with plain values, to encode. encode opens the table, writes
 * every slot through its emitOpN helper and closes it with finish. Slots 1 and 27 hold offsets,
 * slots 2, 3, 20 and 29 hold bytes, and the rest hold ints. All state lives in the builder.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ByteOpWriter extends Table
{
	/**
	 * Each element goes through addInt, as in every array method here. Elements are pushed from last to
	 * first, and a null array throws NullPointerException when its length is read.
	 */
	public static int encodeIntArray9( FlatBufferBuilder __writer, int[] __values )
	{
		// Reserves room for length elements of 4 bytes at 4-byte alignment. The builder rejects
		// starting a vector while a table is open, so call this before encode, not between
		// startTable and finish.
		__writer.startVector( 4, __values.length, 4 );
		// The builder fills its buffer from the end toward the front, so adding the last element
		// first leaves the elements in array order when read front to back; for {7, 8, 9} the adds
		// run 9, 8, 7.
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		// endVector writes the element count ahead of the data and returns the vector's offset,
		// which belongs in an offset slot rather than an int slot.
		return __writer.endVector( );
	}

	public static void emitOp24( FlatBufferBuilder __writer, int __value )
	{
		// With a default of 0, addInt stores nothing for a zero value unless the builder forces
		// defaults, so a reader sees 0 for slot 24 either way.
		__writer.addInt( 24, __value, 0 );
	}

	public static void emitOp5( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 5, __value, 0 );
	}

	public static void emitOp6( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 6, __value, 0 );
	}

	/**
	 * Same layout as encodeIntArray9, with the same addInt per element. An empty array writes
	 * only the header.
	 */
	public static int encodeIntArray10( FlatBufferBuilder __writer, int[] __values )
	{
		// The returned offset fits slots 1 and 27, the only slots written with addOffset.
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp28( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 28, __value, 0 );
	}

	public static void emitOp15( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 15, __value, 0 );
	}

	public static int encodeIntArray11( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp11( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 11, __value, 0 );
	}

	public static void emitOp4( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 4, __value, 0 );
	}

	/**
	 * Every slot is written on each call, so the only way to leave one empty is to pass 0, which
	 * the default check drops. __op1 and __op27 must be offsets already created in this same
	 * builder.
	 */
	public static int encode( FlatBufferBuilder __writer, int __op0, int __op1, byte __op2, byte __op3, int __op4, int __op5, int __op6, int __op7, int __op8, int __op9, int __op10, int __op11, int __op12, int __op13, int __op14, int __op15, int __op16, int __op17, int __op18, int __op19, byte __op20, int __op21, int __op22, int __op23, int __op24, int __op25, int __op26, int __op27, int __op28, byte __op29 )
	{
		// Opens a table with room for slots 0 through 29, which covers every emitOp index used
		// below.
		__writer.startTable( 30 );

		// The 4-byte int and offset slots go in first, from slot 28 down; slot order changes where
		// bytes land, not what a reader gets.
		emitOp28( __writer, __op28 );
		emitOp27( __writer, __op27 );
		emitOp26( __writer, __op26 );
		emitOp25( __writer, __op25 );
		emitOp24( __writer, __op24 );
		emitOp23( __writer, __op23 );
		emitOp22( __writer, __op22 );
		emitOp21( __writer, __op21 );
		emitOp19( __writer, __op19 );
		emitOp18( __writer, __op18 );
		emitOp17( __writer, __op17 );
		emitOp16( __writer, __op16 );
		emitOp15( __writer, __op15 );
		emitOp14( __writer, __op14 );
		emitOp13( __writer, __op13 );
		emitOp12( __writer, __op12 );
		emitOp11( __writer, __op11 );
		emitOp10( __writer, __op10 );
		emitOp9( __writer, __op9 );
		emitOp8( __writer, __op8 );
		emitOp7( __writer, __op7 );
		emitOp6( __writer, __op6 );
		emitOp5( __writer, __op5 );
		emitOp4( __writer, __op4 );
		// The builder turns __op1 into a distance from the current position, so it has to be an
		// offset this builder returned earlier, such as one from encodeIntArrayN.
		emitOp1( __writer, __op1 );
		emitOp0( __writer, __op0 );
		// The four byte slots come last. Placed after the 4-byte values, they need no alignment
		// padding, whereas a byte written first could leave up to 3 padding bytes before the next
		// int.
		emitOp29( __writer, __op29 );
		emitOp20( __writer, __op20 );
		emitOp3( __writer, __op3 );
		emitOp2( __writer, __op2 );

		// finish closes the table opened above; without it the builder stays inside the table and
		// rejects later vector or table starts.
		return finish( __writer );
	}

	public static void emitOp7( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 7, __value, 0 );
	}

	public static void emitOp29( FlatBufferBuilder __writer, byte __value )
	{
		// Byte slots follow the same zero-default rule as the int slots: a 0 byte is not stored.
		__writer.addByte( 29, __value, 0 );
	}

	public static void emitOp19( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 19, __value, 0 );
	}

	public static int encodeIntArray12( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp20( FlatBufferBuilder __writer, byte __value )
	{
		__writer.addByte( 20, __value, 0 );
	}

	public static int encodeIntArray13( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray14( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp13( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 13, __value, 0 );
	}

	public static void emitOp17( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 17, __value, 0 );
	}

	public static void emitOp26( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 26, __value, 0 );
	}

	public static void emitOp10( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 10, __value, 0 );
	}

	public static void emitOp12( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 12, __value, 0 );
	}

	public static void emitOp9( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 9, __value, 0 );
	}

	/**
	 * Only slots 1 and 27 go through addOffset. Every other int slot uses addInt, so moving a field
	 * onto or off these slots changes how it is written.
	 */
	public static void emitOp1( FlatBufferBuilder __writer, int __value )
	{
		// An offset of 0 equals the default and is skipped, leaving the slot empty; any other
		// value is converted to a relative distance when written.
		__writer.addOffset( 1, __value, 0 );
	}

	public static void emitOp21( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 21, __value, 0 );
	}

	public static void emitOp0( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 0, __value, 0 );
	}

	public static int encodeIntArray15( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp3( FlatBufferBuilder __writer, byte __value )
	{
		__writer.addByte( 3, __value, 0 );
	}

	public static void emitOp2( FlatBufferBuilder __writer, byte __value )
	{
		__writer.addByte( 2, __value, 0 );
	}

	public static int encodeIntArray16( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp8( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 8, __value, 0 );
	}

	public static int encodeIntArray17( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray18( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray19( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray20( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray21( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int finish( FlatBufferBuilder __writer )
	{
		// endTable writes the slot table that maps each index to its stored position, reusing an
		// identical earlier one if there is one, and returns the table's offset; it must follow a
		// startTable on the same builder.
		return __writer.endTable( );
	}

	public static void emitOp14( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 14, __value, 0 );
	}

	public static void emitOp16( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 16, __value, 0 );
	}

	public static void emitOp25( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 25, __value, 0 );
	}

	public static void emitOp22( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 22, __value, 0 );
	}

	public static int encodeIntArray22( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	/**
	 * Like slot 1, this slot is written with addOffset rather than addInt.
	 */
	public static void emitOp27( FlatBufferBuilder __writer, int __value )
	{
		__writer.addOffset( 27, __value, 0 );
	}

	public static void emitOp23( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 23, __value, 0 );
	}

	public static void emitOp18( FlatBufferBuilder __writer, int __value )
	{
		// If a slot is written twice before finish, the table records the later write, and the
		// earlier bytes stay in the buffer unreferenced.
		__writer.addInt( 18, __value, 0 );
	}

}
