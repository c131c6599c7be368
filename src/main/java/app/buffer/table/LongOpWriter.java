/*
 * Writes one five-slot FlatBuffers table of four longs and one short into a caller's
 * FlatBufferBuilder; encode opens it, writes each slot and closes it with finish.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LongOpWriter extends Table
{
	public static int encode( FlatBufferBuilder __writer, long __op0, short __op1, long __op2, long __op3, long __op4 )
	{
		__writer.startTable( 5 );

		emitLong4( __writer, __op4 );
		emitLong3( __writer, __op3 );
		emitLong2( __writer, __op2 );
		emitLong0( __writer, __op0 );
		// The 2-byte short goes after the 8-byte longs, so it needs no padding ahead of them.
		emitShort1( __writer, __op1 );

		return finish( __writer );
	}

	public static void emitLong2( FlatBufferBuilder __writer, long __value )
	{
		// A value of 0L matches the default and is not stored.
		__writer.addLong( 2, __value, 0L );
	}

	public static void emitLong4( FlatBufferBuilder __writer, long __value )
	{
		__writer.addLong( 4, __value, 0L );
	}

	public static void emitShort1( FlatBufferBuilder __writer, short __value )
	{
		__writer.addShort( 1, __value, 0 );
	}

	public static void emitLong0( FlatBufferBuilder __writer, long __value )
	{
		__writer.addLong( 0, __value, 0L );
	}

	public static void emitLong3( FlatBufferBuilder __writer, long __value )
	{
		__writer.addLong( 3, __value, 0L );
	}

	public static int finish( FlatBufferBuilder __writer )
	{
		return __writer.endTable( );
	}

}
