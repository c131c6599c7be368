/*
 * Static helpers write one 47-slot table into a FlatBufferBuilder. Each per-slot add method writes
 * a single long, int, short, boolean or offset value into a fixed slot of the table that is
 * currently open. The vector helpers build int or short arrays that can then be stored through an
 * offset slot. The required order is: build any vectors or other referenced objects first, then
 * call builder.startTable(47), then the add methods, then endObject. addRecord performs that whole
 * sequence in one call.
 */
package app.data.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("unused")
public final class FieldWriter extends Table {

    /**
     * Writes slot 6 as a 32-bit int only when the value differs from the default 0, unless the
     * builder is set to force defaults. A 0 is left out of the buffer and reads back as 0. Like
     * every add method here, it must be called while a table is open.
     */
    public static void addInt6(FlatBufferBuilder builder, int field6) {
        builder.addInt(6, field6, 0);
    }
    public static void addInt19(FlatBufferBuilder builder, int field19) {
        builder.addInt(19, field19, 0);
    }
    public static void addInt1(FlatBufferBuilder builder, int field1) {
        builder.addInt(1, field1, 0);
    }
    public static void addInt31(FlatBufferBuilder builder, int field31) {
        builder.addInt(31, field31, 0);
    }
    /**
     * Writes slot 20 as a 16-bit value; it is skipped when it equals 0.
     */
    public static void addShort20(FlatBufferBuilder builder, short field20) {
        builder.addShort(20, field20, 0);
    }
    public static void addShort41(FlatBufferBuilder builder, short field41) {
        builder.addShort(41, field41, 0);
    }
    /**
     * Slot 30 uses addOffset, not addInt. field30 must be an offset this builder returned earlier,
     * such as from createIntVector. It is stored relative to where it is written, and 0 means
     * absent.
     */
    public static void addInt30(FlatBufferBuilder builder, int field30) {
        builder.addOffset(30, field30, 0);
    }
    /**
     * Booleans take one byte, and false matches the default, so only true is actually written.
     */
    public static void addBool46(FlatBufferBuilder builder, boolean field46) {
        builder.addBoolean(46, field46, false);
    }
    public static void addBool28(FlatBufferBuilder builder, boolean field28) {
        builder.addBoolean(28, field28, false);
    }
    public static void addBool27(FlatBufferBuilder builder, boolean field27) {
        builder.addBoolean(27, field27, false);
    }
    public static void addInt36(FlatBufferBuilder builder, int field36) {
        builder.addInt(36, field36, 0);
    }
    public static void addShort3(FlatBufferBuilder builder, short field3) {
        builder.addShort(3, field3, 0);
    }
    public static void addInt42(FlatBufferBuilder builder, int field42) {
        builder.addInt(42, field42, 0);
    }

    /**
     * The builder fills its buffer from the back, so elements are pushed last-first. For {1, 2, 3}
     * the pushes are 3, 2, 1, which leaves 1, 2, 3 in memory order. Each element is 4 bytes with
     * 4-byte alignment. An empty array yields a zero-length vector, and a null array throws on
     * data.length.
     */
    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }
    /**
     * Same encoding as createIntVector; each call writes a separate copy of the data and returns
     * its offset.
     */
    public static int createIntVector2(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static void addInt14(FlatBufferBuilder builder, int field14) {
        builder.addInt(14, field14, 0);
    }
    public static void addInt4(FlatBufferBuilder builder, int field4) {
        builder.addInt(4, field4, 0);
    }
    public static void addInt34(FlatBufferBuilder builder, int field34) {
        builder.addInt(34, field34, 0);
    }

    /**
     * Writes slot 2 as an 8-byte value, omitted when 0.
     */
    public static void addLong2(FlatBufferBuilder builder, long field2) {
        builder.addLong(2, field2, 0);
    }
    public static void addBool25(FlatBufferBuilder builder, boolean field25) {
        builder.addBoolean(25, field25, false);
    }
    public static void addLong38(FlatBufferBuilder builder, long field38) {
        builder.addLong(38, field38, 0);
    }
    /**
     * Slot 7 is written with addOffset, so field7 must be an offset produced earlier by the same
     * builder.
     */
    public static void addInt7(FlatBufferBuilder builder, int field7) {
        builder.addOffset(7, field7, 0);
    }
    public static void addInt12(FlatBufferBuilder builder, int field12) {
        builder.addInt(12, field12, 0);
    }
    public static void addInt22(FlatBufferBuilder builder, int field22) {
        builder.addInt(22, field22, 0);
    }
    public static void addLong18(FlatBufferBuilder builder, long field18) {
        builder.addLong(18, field18, 0);
    }
    public static void addLong37(FlatBufferBuilder builder, long field37) {
        builder.addLong(37, field37, 0);
    }
    public static void addBool26(FlatBufferBuilder builder, boolean field26) {
        builder.addBoolean(26, field26, false);
    }

    /**
     * Short elements are 2 bytes with 2-byte alignment. They are pushed in reverse so they read
     * back in array order.
     */
    public static int createShortVector(FlatBufferBuilder builder, short[] field3) {
        builder.startVector(2, field3.length, 2);
        for (int i = field3.length - 1; i >= 0; i--) {
            builder.addShort(field3[i]);
        }
        return builder.endVector();
    }

    /**
     * Slot 15 also takes an offset, so the object it refers to must already exist in this builder.
     */
    public static void addInt15(FlatBufferBuilder builder, int field15) {
        builder.addOffset(15, field15, 0);
    }

    /**
     * Closes the table opened by startTable and writes its vtable. It returns the table's offset,
     * which can be stored in another table or passed to finish.
     */
    public static int endObject(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addInt35(FlatBufferBuilder builder, int field35) {
        builder.addInt(35, field35, 0);
    }
    public static void addInt5(FlatBufferBuilder builder, int field5) {
        builder.addInt(5, field5, 0);
    }

    /**
     * Third int-vector writer with the same reverse-push layout as createIntVector.
     */
    public static int createIntVector3(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static void addInt45(FlatBufferBuilder builder, int field45) {
        builder.addInt(45, field45, 0);
    }
    public static void addInt0(FlatBufferBuilder builder, int field0) {
        builder.addInt(0, field0, 0);
    }
    public static void addLong10(FlatBufferBuilder builder, long field10) {
        builder.addLong(10, field10, 0);
    }
    public static void addInt8(FlatBufferBuilder builder, int field8) {
        builder.addInt(8, field8, 0);
    }
    public static void addShort44(FlatBufferBuilder builder, short field44) {
        builder.addShort(44, field44, 0);
    }
    public static void addBool24(FlatBufferBuilder builder, boolean field24) {
        builder.addBoolean(24, field24, false);
    }
    public static void addInt43(FlatBufferBuilder builder, int field43) {
        builder.addInt(43, field43, 0);
    }
    public static void addInt32(FlatBufferBuilder builder, int field32) {
        builder.addInt(32, field32, 0);
    }
    /**
     * Writes every slot 0 to 46 in one call. field7, field15 and field30 are offsets, so the
     * objects they point to must be built before this call. The builder refuses to start another
     * object while this table is open.
     */
    public static int addRecord(FlatBufferBuilder builder,
                                int field0,
                                int field1,
                                long field2,
                                short field3,
                                int field4,
                                int field5,
                                int field6,
                                int field7,
                                int field8,
                                long field9,
                                long field10,
                                int field11,
                                int field12,
                                int field13,
                                int field14,
                                int field15,
                                int field16,
                                int field17,
                                long field18,
                                int field19,
                                short field20,
                                int field21,
                                int field22,
                                int field23,
                                boolean field24,
                                boolean field25,
                                boolean field26,
                                boolean field27,
                                boolean field28,
                                boolean field29,
                                int field30,
                                int field31,
                                int field32,
                                int field33,
                                int field34,
                                int field35,
                                int field36,
                                long field37,
                                long field38,
                                int field39,
                                int field40,
                                short field41,
                                int field42,
                                int field43,
                                short field44,
                                int field45,
                                boolean field46) {
        // Opens a table with 47 slots, ids 0 to 46, matching the highest id written below.
        builder.startTable(47);
        // Values go in from widest to narrowest: longs, then ints and offsets, then shorts, then
        // booleans. This keeps each value naturally aligned with little padding. The order inside
        // each width group does not affect what readers see.
        addLong38(builder, field38);
        addLong37(builder, field37);
        addLong18(builder, field18);
        addLong10(builder, field10);
        addLong9(builder, field9);
        addLong2(builder, field2);
        addInt45(builder, field45);
        addInt43(builder, field43);
        addInt42(builder, field42);
        addInt40(builder, field40);
        addInt39(builder, field39);
        addInt36(builder, field36);
        addInt35(builder, field35);
        addInt34(builder, field34);
        addInt33(builder, field33);
        addInt32(builder, field32);
        addInt31(builder, field31);
        addInt30(builder, field30);
        addInt23(builder, field23);
        addInt22(builder, field22);
        addInt21(builder, field21);
        addInt19(builder, field19);
        addInt17(builder, field17);
        addInt16(builder, field16);
        addInt15(builder, field15);
        addInt14(builder, field14);
        addInt13(builder, field13);
        addInt12(builder, field12);
        addInt11(builder, field11);
        addInt8(builder, field8);
        // Offset slots sit among the 4-byte values because an offset is also 4 bytes wide.
        addInt7(builder, field7);
        addInt6(builder, field6);
        addInt5(builder, field5);
        addInt4(builder, field4);
        addInt1(builder, field1);
        addInt0(builder, field0);
        // The 2-byte fields follow all the 4-byte ones.
        addShort44(builder, field44);
        addShort41(builder, field41);
        addShort20(builder, field20);
        addShort3(builder, field3);
        // The one-byte booleans come last. Any slot passed false or 0 above is simply absent from
        // the finished table.
        addBool46(builder, field46);
        addBool29(builder, field29);
        addBool28(builder, field28);
        addBool27(builder, field27);
        addBool26(builder, field26);
        addBool25(builder, field25);
        addBool24(builder, field24);
        // Returns the new table's offset; the caller still has to store it somewhere or finish the
        // buffer.
        return endObject(builder);
    }

    /**
     * Writes slot 40, omitted when 0.
     */
    public static void addInt40(FlatBufferBuilder builder, int field40) {
        builder.addInt(40, field40, 0);
    }
    /**
     * Writes slot 29 as a byte only when true.
     */
    public static void addBool29(FlatBufferBuilder builder, boolean field29) {
        builder.addBoolean(29, field29, false);
    }
    public static void addInt11(FlatBufferBuilder builder, int field11) {
        builder.addInt(11, field11, 0);
    }
    public static void addInt33(FlatBufferBuilder builder, int field33) {
        builder.addInt(33, field33, 0);
    }
    public static void addInt21(FlatBufferBuilder builder, int field21) {
        builder.addInt(21, field21, 0);
    }
    public static void addInt39(FlatBufferBuilder builder, int field39) {
        builder.addInt(39, field39, 0);
    }
    public static void addInt16(FlatBufferBuilder builder, int field16) {
        builder.addInt(16, field16, 0);
    }
    /**
     * Writes slot 9 as an 8-byte value, omitted when 0.
     */
    public static void addLong9(FlatBufferBuilder builder, long field9) {
        builder.addLong(9, field9, 0);
    }
    public static void addInt23(FlatBufferBuilder builder, int field23) {
        builder.addInt(23, field23, 0);
    }
    public static void addInt17(FlatBufferBuilder builder, int field17) {
        builder.addInt(17, field17, 0);
    }
    public static void addInt13(FlatBufferBuilder builder, int field13) {
        builder.addInt(13, field13, 0);
    }

}
