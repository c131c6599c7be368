package app.data.tables;

import lib.serial.tables.AbstractCache;
import lib.serial.tables.PayloadWriter;

/**
 * Static helpers that each write one slot into a table open on the given builder. The number in
 * each method name is the slot index passed to the writer. Every scalar passes 0 or false as its
 * default.
 */
@SuppressWarnings("unused")
public final class FieldWriter extends AbstractCache {

    public static void addInt6(PayloadWriter builder, int field6) {
        builder.addIntField(6, field6, 0);
    }
    public static void addInt19(PayloadWriter builder, int field19) {
        builder.addIntField(19, field19, 0);
    }
    public static void addInt1(PayloadWriter builder, int field1) {
        builder.addIntField(1, field1, 0);
    }
    public static void addInt31(PayloadWriter builder, int field31) {
        builder.addIntField(31, field31, 0);
    }
    public static void addShort20(PayloadWriter builder, short field20) {
        builder.addShortField(20, field20, 0);
    }
    public static void addShort41(PayloadWriter builder, short field41) {
        builder.addShortField(41, field41, 0);
    }
    public static void addInt30(PayloadWriter builder, int field30) {
        // Slot 30 goes through addOffsetField rather than addIntField, so field30 is taken as an
        // offset on this builder, not as a plain number.
        builder.addOffsetField(30, field30, 0);
    }
    public static void addBool46(PayloadWriter builder, boolean field46) {
        builder.addBooleanField(46, field46, false);
    }
    public static void addBool28(PayloadWriter builder, boolean field28) {
        builder.addBooleanField(28, field28, false);
    }
    public static void addBool27(PayloadWriter builder, boolean field27) {
        builder.addBooleanField(27, field27, false);
    }
    public static void addInt36(PayloadWriter builder, int field36) {
        builder.addIntField(36, field36, 0);
    }
    public static void addShort3(PayloadWriter builder, short field3) {
        builder.addShortField(3, field3, 0);
    }
    public static void addInt42(PayloadWriter builder, int field42) {
        builder.addIntField(42, field42, 0);
    }

    /**
     * Writes data as an int vector and returns what endVector gives. A null array throws
     * NullPointerException at data.length. An empty one starts and ends a vector with no elements.
     */
    public static int createIntVector(PayloadWriter builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Elements are added from the last index down to the first, e.g. {1, 2, 3} is added as 3,
        // 2, 1.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }
    /**
     * Same body as createIntVector.
     */
    public static int createIntVector2(PayloadWriter builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static void addInt14(PayloadWriter builder, int field14) {
        builder.addIntField(14, field14, 0);
    }
    public static void addInt4(PayloadWriter builder, int field4) {
        builder.addIntField(4, field4, 0);
    }
    public static void addInt34(PayloadWriter builder, int field34) {
        builder.addIntField(34, field34, 0);
    }

    public static void addLong2(PayloadWriter builder, long field2) {
        builder.addLongField(2, field2, 0);
    }
    public static void addBool25(PayloadWriter builder, boolean field25) {
        builder.addBooleanField(25, field25, false);
    }
    public static void addLong38(PayloadWriter builder, long field38) {
        builder.addLongField(38, field38, 0);
    }
    public static void addInt7(PayloadWriter builder, int field7) {
        // Like slot 30, slot 7 is written with addOffsetField.
        builder.addOffsetField(7, field7, 0);
    }
    public static void addInt12(PayloadWriter builder, int field12) {
        builder.addIntField(12, field12, 0);
    }
    public static void addInt22(PayloadWriter builder, int field22) {
        builder.addIntField(22, field22, 0);
    }
    public static void addLong18(PayloadWriter builder, long field18) {
        builder.addLongField(18, field18, 0);
    }
    public static void addLong37(PayloadWriter builder, long field37) {
        builder.addLongField(37, field37, 0);
    }
    public static void addBool26(PayloadWriter builder, boolean field26) {
        builder.addBooleanField(26, field26, false);
    }

    /**
     * The two 2s stand where the int vectors pass 4, the byte width of a short against an int. So
     * 5 shorts take 10 bytes of element data against 20 for 5 ints.
     */
    public static int createShortVector(PayloadWriter builder, short[] field3) {
        builder.startVector(2, field3.length, 2);
        for (int i = field3.length - 1; i >= 0; i--) {
            builder.addShort(field3[i]);
        }
        return builder.endVector();
    }

    public static void addInt15(PayloadWriter builder, int field15) {
        // Slot 15 is also written as an offset.
        builder.addOffsetField(15, field15, 0);
    }

    /**
     * Closes the table opened by startTable and returns what endTable yields. addRecord hands this
     * value back to its caller.
     */
    public static int endObject(PayloadWriter builder) {
        return builder.endTable();
    }

    public static void addInt35(PayloadWriter builder, int field35) {
        builder.addIntField(35, field35, 0);
    }
    public static void addInt5(PayloadWriter builder, int field5) {
        builder.addIntField(5, field5, 0);
    }

    /**
     * Same body as createIntVector.
     */
    public static int createIntVector3(PayloadWriter builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static void addInt45(PayloadWriter builder, int field45) {
        builder.addIntField(45, field45, 0);
    }
    public static void addInt0(PayloadWriter builder, int field0) {
        builder.addIntField(0, field0, 0);
    }
    public static void addLong10(PayloadWriter builder, long field10) {
        builder.addLongField(10, field10, 0);
    }
    public static void addInt8(PayloadWriter builder, int field8) {
        builder.addIntField(8, field8, 0);
    }
    public static void addShort44(PayloadWriter builder, short field44) {
        builder.addShortField(44, field44, 0);
    }
    public static void addBool24(PayloadWriter builder, boolean field24) {
        builder.addBooleanField(24, field24, false);
    }
    public static void addInt43(PayloadWriter builder, int field43) {
        builder.addIntField(43, field43, 0);
    }
    public static void addInt32(PayloadWriter builder, int field32) {
        builder.addIntField(32, field32, 0);
    }
    /**
     * Writes all 47 slots in one call. Every argument is written, and nothing here skips one, so
     * callers pass 0 or false where they mean the default.
     */
    public static int addRecord(PayloadWriter builder,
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
        // 47 matches slots 0 through 46. Adding slot 47 or higher requires raising this count.
        builder.startTable(47);
        // Slots go in by width, widest first: the six longs, then the ints and offsets, then
        // shorts, then booleans. Within each group they run from the highest slot down, and a new
        // field belongs in its width group at its slot's place.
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
        addInt7(builder, field7);
        addInt6(builder, field6);
        addInt5(builder, field5);
        addInt4(builder, field4);
        addInt1(builder, field1);
        addInt0(builder, field0);
        // Shorts 44, 41, 20 and 3 follow every four- and eight-byte value.
        addShort44(builder, field44);
        addShort41(builder, field41);
        addShort20(builder, field20);
        addShort3(builder, field3);
        // One-byte booleans come last, from slot 46 down to 24.
        addBool46(builder, field46);
        addBool29(builder, field29);
        addBool28(builder, field28);
        addBool27(builder, field27);
        addBool26(builder, field26);
        addBool25(builder, field25);
        addBool24(builder, field24);
        // Returns endObject's result, which is the value endTable gives.
        return endObject(builder);
    }

    public static void addInt40(PayloadWriter builder, int field40) {
        builder.addIntField(40, field40, 0);
    }
    public static void addBool29(PayloadWriter builder, boolean field29) {
        builder.addBooleanField(29, field29, false);
    }
    public static void addInt11(PayloadWriter builder, int field11) {
        builder.addIntField(11, field11, 0);
    }
    public static void addInt33(PayloadWriter builder, int field33) {
        builder.addIntField(33, field33, 0);
    }
    public static void addInt21(PayloadWriter builder, int field21) {
        builder.addIntField(21, field21, 0);
    }
    public static void addInt39(PayloadWriter builder, int field39) {
        builder.addIntField(39, field39, 0);
    }
    public static void addInt16(PayloadWriter builder, int field16) {
        builder.addIntField(16, field16, 0);
    }
    public static void addLong9(PayloadWriter builder, long field9) {
        builder.addLongField(9, field9, 0);
    }
    public static void addInt23(PayloadWriter builder, int field23) {
        builder.addIntField(23, field23, 0);
    }
    public static void addInt17(PayloadWriter builder, int field17) {
        builder.addIntField(17, field17, 0);
    }
    public static void addInt13(PayloadWriter builder, int field13) {
        builder.addIntField(13, field13, 0);
    }

}
