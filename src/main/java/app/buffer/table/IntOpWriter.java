package app.buffer.table;

import Common.Support.PayloadWriter;
import Common.Support.Writer;

/**
 * Static helpers that write one ten-slot record into a PayloadWriter. Each emitOpN writes only
 * slot N, and finish returns whatever build yields.
 */
public final class IntOpWriter extends Writer
{
	public static void emitOp5( PayloadWriter __writer, int __value )
	{
		__writer.emit( 5, __value, 0 );
	}

	public static void emitOp6( PayloadWriter __writer, int __value )
	{
		__writer.emit( 6, __value, 0 );
	}

	/**
	 * Writes the array header with the element count, then pushes elements from last to first. For
	 * {7, 8, 9} the pushes are 9, 8, 7. An empty array pushes nothing but still writes the header,
	 * and a null array throws NullPointerException when its length is read. Returns the writer
	 * offset taken after the last push. The other encodeIntArray methods in this file work the
	 * same way.
	 */
	public static int encodeIntArray1( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static int encode( PayloadWriter __writer, int __op0, int __op1, int __op2, int __op3, int __op4, int __op5, int __op6, int __op7, int __op8, int __op9 )
	{
		// The count of 10 covers slots 0 through 9, so keep it equal to the number of slots
		// emitted below.
		__writer.start( 10 );

		// Slots go from highest to lowest, and every slot must be written before finish is called.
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

	public static void emitOp7( PayloadWriter __writer, int __value )
	{
		__writer.emit( 7, __value, 0 );
	}

	public static int encodeIntArray2( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static void emitOp8( PayloadWriter __writer, int __value )
	{
		__writer.emit( 8, __value, 0 );
	}

	public static void emitOp3( PayloadWriter __writer, int __value )
	{
		__writer.emit( 3, __value, 0 );
	}

	public static int encodeIntArray3( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static void emitOp2( PayloadWriter __writer, int __value )
	{
		__writer.emit( 2, __value, 0 );
	}

	public static int encodeIntArray4( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static int encodeIntArray5( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static void emitOp0( PayloadWriter __writer, int __value )
	{
		__writer.emit( 0, __value, 0 );
	}

	public static int encodeIntArray6( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static void emitOp9( PayloadWriter __writer, int __value )
	{
		__writer.emit( 9, __value, 0 );
	}

	public static void emitOp4( PayloadWriter __writer, int __value )
	{
		__writer.emit( 4, __value, 0 );
	}

	public static int encodeIntArray7( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

	public static void emitOp1( PayloadWriter __writer, int __value )
	{
		__writer.emit( 1, __value, 0 );
	}

	public static int finish( PayloadWriter __writer )
	{
		return __writer.build( );
	}

	public static int encodeIntArray8( PayloadWriter __writer, int[] __values )
	{
		__writer.emitArray( 4, __values.length, 4 );
		for (int __i = __values.length - 1; __i >= 0; --__i)
			__writer.pushInt( __values[__i] );
		return __writer.offset( );
	}

}
