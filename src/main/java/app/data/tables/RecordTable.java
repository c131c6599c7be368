package app.data.tables;

import java.nio.ByteBuffer;

import lib.serial.tables.AbstractCache;

/**
 * Table whose fields are read from a byte buffer.
 */
@SuppressWarnings("unused")
public final class RecordTable extends AbstractCache {

    /**
     * A field offset of 0 means the slot is absent and yields null. Otherwise the offset is
     * relative to the table start, e.g. offset 8 in a table at 100 reads the string at 108.
     */
    public String readString28() {
        int off = fieldOffset(28);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString32() {
        int off = fieldOffset(32);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString22() {
        int off = fieldOffset(22);
        return off != 0 ? stringAt(off + position) : null;
    }

    /**
     * Only repoints this instance at a table start and buffer, so one object can be reused across
     * records without allocating.
     */
    public RecordTable initAt(int i, ByteBuffer bb) {
        position = i;
        buffer = bb;
        return this;
    }

    public String readString36() {
        int off = fieldOffset(36);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString26() {
        int off = fieldOffset(26);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString38() {
        int off = fieldOffset(38);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString20() {
        int off = fieldOffset(20);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString34() {
        int off = fieldOffset(34);
        return off != 0 ? stringAt(off + position) : null;
    }
    /**
     * An absent slot reads as 0, the same value a stored 0 gives, so the two cannot be told apart
     * from this result.
     */
    public short readShort16() {
        int off = fieldOffset(16);
        return off != 0 ? buffer.getShort(off + position) : 0;
    }
    public long readLong10() {
        int off = fieldOffset(10);
        return off != 0 ? buffer.getLong(off + position) : 0;
    }
    public String readString14() {
        int off = fieldOffset(14);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString8() {
        int off = fieldOffset(8);
        return off != 0 ? stringAt(off + position) : null;
    }
    public short readShort18() {
        int off = fieldOffset(18);
        return off != 0 ? buffer.getShort(off + position) : 0;
    }
    public String readString40() {
        int off = fieldOffset(40);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString24() {
        int off = fieldOffset(24);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString6() {
        int off = fieldOffset(6);
        return off != 0 ? stringAt(off + position) : null;
    }
    public short readShort12() {
        int off = fieldOffset(12);
        return off != 0 ? buffer.getShort(off + position) : 0;
    }
    public String readString4() {
        int off = fieldOffset(4);
        return off != 0 ? stringAt(off + position) : null;
    }
    public String readString30() {
        int off = fieldOffset(30);
        return off != 0 ? stringAt(off + position) : null;
    }

}
