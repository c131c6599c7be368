package app.prompt.encode;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {

    public static RootTable getRootAs(ByteBuffer _bb) {
        RootTable inst = new RootTable();
        return (inst = init(_bb, inst));
    }

    public static RootTable init(ByteBuffer _bb, RootTable obj) {
        // Sets the caller's buffer to little-endian in place, and the setting stays after this
        // call.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the buffer's position is an offset from that position. For example, position
        // 8 holding 16 gives bb_pos 24.
        return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public RootTable init(int _i, ByteBuffer _bb) {
        __reset(_i, _bb);
        return this;
    }

    public int getValue() {
        // An absent slot 6 gives offset 0 and reads as 0.
        int o = __offset(6);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
};
