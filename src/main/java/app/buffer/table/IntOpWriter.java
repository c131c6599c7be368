/*
 * Writes one ten-slot FlatBuffers table of ints into a caller's FlatBufferBuilder, and builds
 * 4-byte int vectors. encode opens the table, writes slots 9 down to 0 through emitOpN and closes
 * it with finish, which returns the offset from endTable. Every slot here is written with addInt,
 * so none of them stores an offset.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write one ten-slot record into a FlatBufferBuilder. Each emitOpN writes only
 * slot N, and finish returns whatever build yields.
 */
public final class IntOpWriter extends Table
{
	public static void emitOp5( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 5, __value, 0 );
	}

	public static void emitOp6( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 6, __value, 0 );
	}

	/**
	 * As in the other writers, call this before encode, because the builder rejects a vector start
	 * inside an open table. An array {4, 5} is added as 5 then 4, so it reads back as 4, 5.
	 */
	public static int encodeIntArray1( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	/**
	 * All ten slots are 4-byte ints, so the descending order affects only byte placement, not
	 * padding; a zero argument is dropped by the default check and reads back as 0.
	 */
	public static int encode( FlatBufferBuilder __writer, int __op0, int __op1, int __op2, int __op3, int __op4, int __op5, int __op6, int __op7, int __op8, int __op9 )
	{
		// Ten slots cover indexes 0 through 9, matching emitOp0 to emitOp9.
		__writer.startTable( 10 );

		emitOp9( __writer, __op9 );
		emitOp8( __writer, __op8 );
		emitOp7( __writer, __op7 );
		emitOp6( __writer, __op6 );
		emitOp5( __writer, __op5 );
		emitOp4( __writer, __op4 );
		emitOp3( __writer, __op3 );
		emitOp2( __writer, __op2 );
		emitOp1( __writer, __op1 );
		emitOp0( __writer, __op0 );

		return finish( __writer );
	}

	public static void emitOp7( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 7, __value, 0 );
	}

	public static int encodeIntArray2( FlatBufferBuilder __writer, int[] __values )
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

	public static void emitOp3( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 3, __value, 0 );
	}

	public static int encodeIntArray3( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp2( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 2, __value, 0 );
	}

	public static int encodeIntArray4( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static int encodeIntArray5( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp0( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 0, __value, 0 );
	}

	public static int encodeIntArray6( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp9( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 9, __value, 0 );
	}

	public static void emitOp4( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 4, __value, 0 );
	}

	public static int encodeIntArray7( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

	public static void emitOp1( FlatBufferBuilder __writer, int __value )
	{
		__writer.addInt( 1, __value, 0 );
	}

	/**
	 * Returns the offset endTable gives for the table just closed, which a caller can pass to the
	 * builder's own finish to make this table the root.
	 */
	public static int finish( FlatBufferBuilder __writer )
	{
		return __writer.endTable( );
	}

	/**
	 * A null array throws when its length is read, before any bytes are written.
	 */
	public static int encodeIntArray8( FlatBufferBuilder __writer, int[] __values )
	{
		__writer.startVector( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.addInt( __values[__i] );
		return __writer.endVector( );
	}

}
