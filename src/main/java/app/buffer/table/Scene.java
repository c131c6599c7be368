/*
 * Reads and writes a ten-slot Scene table holding strings, bytes, a long and vectors of string
 * offsets. A reader is placed with getRootAsScene or initRoot, and each getter maps vtable offset
 * to slot (offset − 4) / 2, returning 0 or null when the slot is absent. Writers build strings and
 * vectors first, because the builder rejects nested objects, then pass their offsets to
 * createScene.
 */
package app.buffer.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table: Scene.
 * Reads and builds the Scene table in a flat binary buffer.
 */
public final class Scene extends Table {
    public static Scene getRootAsScene(ByteBuffer _bb) {
        return initRoot(_bb, new Scene());
    }

    public static Scene initRoot(ByteBuffer _bb, Scene obj) {
        // Forces little-endian order on the shared buffer before reading the root offset stored at
        // its position.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public Scene init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        return this;
    }

    public byte getByte8() {
        int _o = __offset(8);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public byte getByte10() {
        int _o = __offset(10);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public int getInt14() {
        int _o = __offset(14);
        // Slot 5 holds a vector; __vector_len reads its element count, which bounds the index for
        // getString14At.
        return _o != 0 ? __vector_len(_o) : 0;
    }

    public long getLong20() {
        int _o = __offset(20);
        return _o != 0 ? bb.getLong(_o + bb_pos) : 0L;
    }

    public String getString6At(int _j) {
        int _o = __offset(6);
        // Slot 1 is read as a vector of 4-byte string offsets: __vector gives the first element,
        // so index 2 reads at +8, and __string follows that offset. The index is not checked here;
        // keep it below getInt6().
        return _o != 0 ? __string(__vector(_o) + _j * 4) : null;
    }

    public int getInt6() {
        int _o = __offset(6);
        return _o != 0 ? __vector_len(_o) : 0;
    }

    public String getString16() {
        int _o = __offset(16);
        // Slot 6 is an offset to a string; null means the slot was never written.
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public String getString14At(int _j) {
        int _o = __offset(14);
        return _o != 0 ? __string(__vector(_o) + _j * 4) : null;
    }

    public String getString22() {
        int _o = __offset(22);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public String getString18() {
        int _o = __offset(18);
        return _o != 0 ? __string(_o + bb_pos) : null;
    }

    public byte getByte12() {
        int _o = __offset(12);
        return _o != 0 ? bb.get(_o + bb_pos) : 0;
    }

    public static int createScene(FlatBufferBuilder builder, int string0_offset, int string1_offset, byte byte2_value, byte byte3_value, byte byte4_value, int int5_value, int int6_value, int int7_value, long long8_value, int int9_value) {
        builder.startTable(10);
        // Fields go in by size: the long, then the 4-byte offsets, then the bytes, which keeps
        // padding small. Each field's slot comes from the index its add method passes, not from
        // this call order.
        addLong8(builder, long8_value);
        addInt9(builder, int9_value);
        addInt7(builder, int7_value);
        addInt6(builder, int6_value);
        addInt5(builder, int5_value);
        addInt1(builder, string1_offset);
        addInt0(builder, string0_offset);
        addByte4(builder, byte4_value);
        addByte3(builder, byte3_value);
        addByte2(builder, byte2_value);
        return endScene(builder);
    }

    public static void addByte2(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(2, byteValue, 0);
    }

    public static void addByte3(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(3, byteValue, 0);
    }

    public static void addByte4(FlatBufferBuilder builder, byte byteValue) {
        builder.addByte(4, byteValue, 0);
    }

    public static void addInt5(FlatBufferBuilder builder, int intValue) {
        // addOffset turns an absolute builder offset into a relative one, so intValue must be an
        // offset this builder returned earlier, for example from createIntVector.
        builder.addOffset(5, intValue, 0);
    }

    public static void addInt6(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(6, intValue, 0);
    }

    public static void addInt7(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(7, intValue, 0);
    }

    public static void addLong8(FlatBufferBuilder builder, long longValue) {
        builder.addLong(8, longValue, 0L);
    }

    public static void addInt9(FlatBufferBuilder builder, int intValue) {
        builder.addOffset(9, intValue, 0);
    }

    public static void addInt0(FlatBufferBuilder builder, int string0_offset) {
        builder.addOffset(0, string0_offset, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int string1_offset) {
        builder.addOffset(1, string1_offset, 0);
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        // The arguments are element size 4, a count of data.length and alignment 4. The builder
        // writes backward, so looping from the last element leaves data[0] first. Each element is
        // an object offset, and an empty array gives an empty vector.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static int createIntVector2(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static int createIntVector3(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static int endScene(FlatBufferBuilder builder) {
        int end = builder.endTable();
        return end;
    }
}
