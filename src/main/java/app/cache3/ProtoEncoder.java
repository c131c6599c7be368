/*
 * Writes FlatBuffers data: three helpers store an int array as a vector, and encodeRecord writes
 * one 28-slot table and returns its offset. Objects referenced through the offset slots 8, 14 and
 * 17, such as those vectors, must be finished before encodeRecord is called, because the builder
 * does not allow starting another object while a table is open.
 */
package app.cache3;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class ProtoEncoder extends Table {

    public static int encodeIntsA(FlatBufferBuilder writer, int[] values) {
        // Each element takes 4 bytes with 4-byte alignment; the builder grows from the end, so
        // adding elements last to first leaves them in their original order.
        writer.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.addInt(values[i]);
        }
        return writer.endVector();
    }

    public static int encodeIntsB(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.addInt(values[i]);
        }
        return writer.endVector();
    }

    public static int encodeIntsC(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.addInt(values[i]);
        }
        return writer.endVector();
    }

    public static int encodeRecord(FlatBufferBuilder writer, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, int field9, long field10, long field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, byte field23, int field24, int field25, int field26, int field27) {
        writer.startTable(28);
        // Fields go in by size, 8-byte longs first, then 4-byte ints and offsets, then the short
        // and the byte, which keeps alignment padding low. A value equal to its default of zero is
        // not written unless the builder forces defaults, and readers get 0 back.
        writer.addLong(11, field11, 0L);
        writer.addLong(10, field10, 0L);
        writer.addLong(2, field2, 0L);
        writer.addInt(27, field27, 0);
        writer.addInt(26, field26, 0);
        writer.addInt(25, field25, 0);
        writer.addInt(24, field24, 0);
        writer.addInt(22, field22, 0);
        writer.addInt(21, field21, 0);
        writer.addInt(20, field20, 0);
        writer.addInt(19, field19, 0);
        writer.addInt(18, field18, 0);
        writer.addOffset(17, field17, 0);
        writer.addInt(16, field16, 0);
        writer.addInt(15, field15, 0);
        writer.addOffset(14, field14, 0);
        writer.addInt(13, field13, 0);
        writer.addInt(12, field12, 0);
        writer.addInt(9, field9, 0);
        writer.addOffset(8, field8, 0);
        writer.addInt(7, field7, 0);
        writer.addInt(6, field6, 0);
        writer.addInt(5, field5, 0);
        writer.addInt(4, field4, 0);
        writer.addInt(1, 0, 0);
        writer.addInt(0, field0, 0);
        writer.addShort(3, field3, 0);
        writer.addByte(23, field23, 0);
        return writer.endTable();
    }
}
