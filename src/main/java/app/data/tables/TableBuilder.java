package app.data.tables;

import lib.serial.tables.AbstractCache;
import lib.serial.tables.PayloadWriter;

@SuppressWarnings("unused")
public final class TableBuilder extends AbstractCache {

    public static int build(PayloadWriter builder, int field0, int field1) {
        // 2 covers slots 0 and 1. They are added highest slot first, the same order the other
        // builders in this package use.
        builder.startTable(2);

        addInt1(builder, field1);
        addInt0(builder, field0);
        return end(builder);
    }

    public static void addInt1(PayloadWriter builder, int field1) {
        builder.addIntField(1, field1, 0);
    }
    public static void addInt0(PayloadWriter builder, int field0) {
        builder.addIntField(0, field0, 0);
    }
    public static int end(PayloadWriter builder) {
        return builder.endTable();
    }

}
