package app.cache3;

import u92fu93fu93f.u92fu932u91f.u915u93fu902u902u917u91fu92fu93f.u915u93fu902u902u917u91fu92fu93f;
import u92fu93fu93f.u92fu932u91f.u915u93fu902u902u917u91fu92fu93f.u930u932u902;

public final class ProtoEncoder extends u915u93fu902u902u917u91fu92fu93f {

    public static int encodeIntsA(u930u932u902 writer, int[] values) {
        // The three encodeInts methods are identical. Each writes the values from last to first.
        writer.किटससक(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.ययू(values[i]);
        }
        return writer.कलगि();
    }

    public static int encodeIntsB(u930u932u902 writer, int[] values) {
        writer.किटससक(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.ययू(values[i]);
        }
        return writer.कलगि();
    }

    public static int encodeIntsC(u930u932u902 writer, int[] values) {
        writer.किटससक(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            writer.ययू(values[i]);
        }
        return writer.कलगि();
    }

    public static int encodeRecord(u930u932u902 writer, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, int field9, long field10, long field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, byte field23, int field24, int field25, int field26, int field27) {
        // 28 matches the field slots 0 to 27 added below.
        writer.रग(28);
        // Fields are added grouped by width, largest first: the three longs, then the ints, then
        // the short and the byte.
        writer.लं(11, field11, 0L);
        writer.लं(10, field10, 0L);
        writer.लं(2, field2, 0L);
        writer.यूगक(27, field27, 0);
        writer.यूगक(26, field26, 0);
        writer.यूगक(25, field25, 0);
        writer.यूगक(24, field24, 0);
        writer.यूगक(22, field22, 0);
        writer.यूगक(21, field21, 0);
        writer.यूगक(20, field20, 0);
        writer.यूगक(19, field19, 0);
        writer.यूगक(18, field18, 0);
        writer.यलट(17, field17, 0);
        writer.यूगक(16, field16, 0);
        writer.यूगक(15, field15, 0);
        writer.यलट(14, field14, 0);
        writer.यूगक(13, field13, 0);
        writer.यूगक(12, field12, 0);
        writer.यूगक(9, field9, 0);
        writer.यलट(8, field8, 0);
        writer.यूगक(7, field7, 0);
        writer.यूगक(6, field6, 0);
        writer.यूगक(5, field5, 0);
        writer.यूगक(4, field4, 0);
        // Slot 1 always receives 0, whatever the caller passes.
        writer.यूगक(1, 0, 0);
        writer.यूगक(0, field0, 0);
        writer.बंिल(3, field3, 0);
        writer.गंकलं(23, field23, 0);
        return writer.ल्ूूू();
    }
}
