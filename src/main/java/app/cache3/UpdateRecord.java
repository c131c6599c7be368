package app.cache3;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * A two-field table: the key is field 0 and the value is field 1.
 */
public final class UpdateRecord extends Table {

    /**
     * 创建属性记录数据结构
     * @param builder 构建器
     * @param keyOffset 键字符串偏移量
     * @param valueOffset 值字符串偏移量
     * @return 构建好的UpdateRecord偏移量
     */
    public static int createTable(FlatBufferBuilder builder, int keyOffset, int valueOffset) {
        // 开始构建表 (2个字段)
        builder.startTable(2);

        // 添加字段 (按相反顺序添加)
        builder.addOffset(1, valueOffset, 0); // 添加值字符串偏移量
        // Field n is read back at slot 4 + 2n, so the key is read at 4 and the value at 6.
        builder.addOffset(0, keyOffset, 0);   // 添加键字符串偏移量

        // 结束对象并返回偏移量
        return builder.endTable();
    }

    /**
     * 获取属性值
     * @return 属性值字符串
     */
    public String getValue() {
        // 获取字段偏移量 (字段 1)
        final int offset = __offset(6);

        // 如果字段存在
        if (offset != 0) {
            // Returns null when the field is absent.
            return __string(offset + bb_pos);
        }

        // 字段不存在
        return null;
    }

    /**
     * 获取属性键
     * @return 属性键字符串
     */
    public String getKey() {
        // 获取字段偏移量 (字段 0)
        final int offset = __offset(4);

        // 如果字段存在
        if (offset != 0) {
            return __string(offset + bb_pos);
        }

        // 字段不存在
        return null;
    }

    /**
     * 包装现有缓冲区
     * @param offset 在缓冲区中的起始位置
     * @param buffer 包含数据的缓冲区
     * @return 包装后的UpdateRecord实例
     */
    public UpdateRecord wrap(int offset, ByteBuffer buffer) {
        // Reuses this instance over the given buffer instead of allocating a new one.
        this.bb_pos = offset; // 设置起始位置
        this.bb = buffer; // 设置缓冲区
        return this; // 返回当前实例
    }
}
