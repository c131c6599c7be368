/*
 * Read-only view of one table inside a ByteBuffer, positioned with initAt. Each accessor looks up
 * its field in the table's vtable and returns a default when the field is missing: null for
 * strings and 0 for numbers. The numbers passed to __offset are vtable byte offsets, not slot ids.
 * Slot n sits at 4 + 2n, so 4 is slot 0 and 28 is slot 12.
 */
package app.data.tables;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Table whose fields are read from a byte buffer.
 */
@SuppressWarnings("unused")
public final class RecordTable extends Table {

    /**
     * __offset returns 0 when the vtable lacks this entry, either because it was never written or
     * because the table is too short to have it. Otherwise __string follows the stored reference
     * from off + bb_pos and decodes the UTF-8 bytes into a new String.
     */
    public String readString28() {
        int off = __offset(28);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString32() {
        int off = __offset(32);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString22() {
        int off = __offset(22);
        return off != 0 ? __string(off + bb_pos) : null;
    }

    /**
     * Points this object at the table starting at absolute index i of bb. The same instance can be
     * re-aimed at other tables, which avoids allocating a new one.
     */
    public RecordTable initAt(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    public String readString36() {
        int off = __offset(36);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString26() {
        int off = __offset(26);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString38() {
        int off = __offset(38);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString20() {
        int off = __offset(20);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString34() {
        int off = __offset(34);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    /**
     * Reads a 2-byte value in place at the field's position. An absent field returns 0, the same
     * as a stored 0.
     */
    public short readShort16() {
        int off = __offset(16);
        return off != 0 ? bb.getShort(off + bb_pos) : 0;
    }
    /**
     * Reads 8 bytes directly; returns 0 when the field is absent.
     */
    public long readLong10() {
        int off = __offset(10);
        return off != 0 ? bb.getLong(off + bb_pos) : 0;
    }
    public String readString14() {
        int off = __offset(14);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString8() {
        int off = __offset(8);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public short readShort18() {
        int off = __offset(18);
        return off != 0 ? bb.getShort(off + bb_pos) : 0;
    }
    public String readString40() {
        int off = __offset(40);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString24() {
        int off = __offset(24);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString6() {
        int off = __offset(6);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public short readShort12() {
        int off = __offset(12);
        return off != 0 ? bb.getShort(off + bb_pos) : 0;
    }
    public String readString4() {
        int off = __offset(4);
        return off != 0 ? __string(off + bb_pos) : null;
    }
    public String readString30() {
        int off = __offset(30);
        return off != 0 ? __string(off + bb_pos) : null;
    }

}
