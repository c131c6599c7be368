package app.serial.tagged;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the tagged binary form that {@link TaggedWriter} writes. A head holds the type in its low four
 * bits and the tag in its high four (15: the tag follows in a second byte). Types: 0 byte, 1 short,
 * 2 int, 3 long, 4 float, 5 double, 6 short string, 7 long string, 8 map, 9 list, 10 record start,
 * 11 record end, 12 zero, 13 byte array. Fields are read in tag order; a read skips the fields with
 * lower tags, and an absent field gives the default (or fails when it is required).
 */
public final class TaggedReader {
    private static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6,
            STRING4 = 7, MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO = 12, SIMPLE_LIST = 13;

    private final ByteBuffer buffer;
    public String encoding = "GBK";

    public TaggedReader(byte[] data) {
        this.buffer = ByteBuffer.wrap(data);
    }

    public int setEncoding(String enc) {
        encoding = enc;
        return 0;
    }

    private static final class Head {
        int type;
        int tag;
    }

    private int readHead(Head head, ByteBuffer bb) {
        byte b = bb.get();
        head.type = b & 0x0f;
        head.tag = (b & 0xf0) >> 4;
        if (head.tag == 15) {
            head.tag = bb.get() & 0xff;
            return 2;
        }
        return 1;
    }

    private int peekHead(Head head) {
        return readHead(head, buffer.duplicate());
    }

    private void skip(int n) {
        buffer.position(buffer.position() + n);
    }

    /** Moves to the field of the tag; false (and stays before the next field) when it is absent. */
    private boolean skipToTag(int tag) {
        Head head = new Head();
        while (buffer.hasRemaining()) {
            int len = peekHead(head);
            if (head.type == STRUCT_END) {
                return false;
            }
            if (tag <= head.tag) {
                return tag == head.tag;
            }
            skip(len);
            skipField(head.type);
        }
        return false;
    }

    private void skipToStructEnd() {
        Head head = new Head();
        do {
            readHead(head, buffer);
            skipField(head.type);
        } while (head.type != STRUCT_END);
    }

    private void skipField() {
        Head head = new Head();
        readHead(head, buffer);
        skipField(head.type);
    }

    private void skipField(int type) {
        switch (type) {
            case BYTE: skip(1); break;
            case SHORT: skip(2); break;
            case INT: skip(4); break;
            case LONG: skip(8); break;
            case FLOAT: skip(4); break;
            case DOUBLE: skip(8); break;
            case STRING1: skip(buffer.get() & 0xff); break;
            case STRING4: skip(buffer.getInt()); break;
            case MAP: {
                int size = readInt(0, 0, true);
                for (int i = 0; i < size * 2; i++) {
                    skipField();
                }
                break;
            }
            case LIST: {
                int size = readInt(0, 0, true);
                for (int i = 0; i < size; i++) {
                    skipField();
                }
                break;
            }
            case SIMPLE_LIST: {
                Head head = new Head();
                readHead(head, buffer);
                if (head.type != BYTE) {
                    throw new TagException("skipField with invalid type, type value: " + type + ", " + head.type);
                }
                skip(readInt(0, 0, true));
                break;
            }
            case STRUCT_BEGIN: skipToStructEnd(); break;
            case STRUCT_END:
            case ZERO:
                break;
            default:
                throw new TagException("invalid type: " + type);
        }
    }

    private Head begin(int tag, boolean required) {
        if (skipToTag(tag)) {
            Head head = new Head();
            readHead(head, buffer);
            return head;
        }
        if (required) {
            throw new TagException("require field not exist, tag: " + tag);
        }
        return null;
    }

    public boolean readBoolean(int tag, boolean required) {
        return readByte((byte) 0, tag, required) != 0;
    }

    public byte readByte(byte n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case BYTE: return buffer.get();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    public short readShort(short n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case BYTE: return buffer.get();
            case SHORT: return buffer.getShort();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    public int readInt(int n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case BYTE: return buffer.get();
            case SHORT: return buffer.getShort();
            case INT: return buffer.getInt();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    public long readLong(long n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case BYTE: return buffer.get();
            case SHORT: return buffer.getShort();
            case INT: return buffer.getInt();
            case LONG: return buffer.getLong();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    public float readFloat(float n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case FLOAT: return buffer.getFloat();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    public double readDouble(double n, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return n;
        }
        switch (head.type) {
            case ZERO: return 0;
            case FLOAT: return buffer.getFloat();
            case DOUBLE: return buffer.getDouble();
            default: throw new TagException("type mismatch: " + head.type);
        }
    }

    /** The string of the tag, or null when it is absent and not required. */
    public String readString(int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return null;
        }
        int len;
        switch (head.type) {
            case STRING1: len = buffer.get() & 0xff; break;
            case STRING4: len = buffer.getInt(); break;
            default: throw new TagException("type mismatch: " + head.type);
        }
        if (len < 0 || len > buffer.remaining()) {
            throw new TagException("string too long: " + len);
        }
        byte[] bytes = new byte[len];
        buffer.get(bytes);
        try {
            return new String(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    /** The byte array of the tag, or null when it is absent and not required. */
    public byte[] readBytes(int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return null;
        }
        switch (head.type) {
            case SIMPLE_LIST: {
                Head inner = new Head();
                readHead(inner, buffer);
                if (inner.type != BYTE) {
                    throw new TagException("type mismatch, tag: " + tag + ", type: " + head.type + ", " + inner.type);
                }
                int size = readInt(0, 0, true);
                if (size < 0 || size > buffer.remaining()) {
                    throw new TagException("invalid size, tag: " + tag + ", size: " + size);
                }
                byte[] out = new byte[size];
                buffer.get(out);
                return out;
            }
            case LIST: {
                int size = readInt(0, 0, true);
                byte[] out = new byte[size];
                for (int i = 0; i < size; i++) {
                    out[i] = readByte(out[0], 0, true);
                }
                return out;
            }
            default:
                throw new TagException("type mismatch: " + head.type);
        }
    }

    /** A nested record read into a new instance of the prototype's class, or null when absent. */
    public TaggedObject readRecord(TaggedObject proto, int tag, boolean required) {
        if (!skipToTag(tag)) {
            if (required) {
                throw new TagException("require field not exist, tag: " + tag);
            }
            return null;
        }
        TaggedObject record;
        try {
            record = proto.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new TagException("read record error: " + e);
        }
        Head head = new Head();
        readHead(head, buffer);
        if (head.type != STRUCT_BEGIN) {
            throw new TagException("type mismatch: " + head.type);
        }
        record.read(this);
        skipToStructEnd();
        return record;
    }

    /**
     * A value of the prototype's kind (a number, string, byte array, map, list, record): maps and lists
     * take the kind of their elements from the prototype's first entry. Null when absent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object readObject(Object proto, int tag, boolean required) {
        if (proto instanceof Byte) {
            return readByte((byte) 0, tag, required);
        } else if (proto instanceof Boolean) {
            return readBoolean(tag, required);
        } else if (proto instanceof Short) {
            return readShort((short) 0, tag, required);
        } else if (proto instanceof Integer) {
            return readInt(0, tag, required);
        } else if (proto instanceof Long) {
            return readLong(0L, tag, required);
        } else if (proto instanceof Float) {
            return readFloat(0f, tag, required);
        } else if (proto instanceof Double) {
            return readDouble(0d, tag, required);
        } else if (proto instanceof String) {
            return readString(tag, required);
        } else if (proto instanceof byte[]) {
            return readBytes(tag, required);
        } else if (proto instanceof TaggedObject) {
            return readRecord((TaggedObject) proto, tag, required);
        } else if (proto instanceof Map) {
            return readMap((Map) proto, tag, required);
        } else if (proto instanceof List) {
            return readList((List) proto, tag, required);
        } else if (proto != null && proto.getClass().isArray()) {
            List<Object> items = readList(java.util.Arrays.asList((Object[]) proto), tag, required);
            if (items == null) {
                return null;
            }
            Object arr = Array.newInstance(proto.getClass().getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(arr, i, items.get(i));
            }
            return arr;
        }
        throw new TagException("read object error: unsupport type.");
    }

    private <K, V> HashMap<K, V> readMap(Map<K, V> proto, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return null;
        }
        if (head.type != MAP) {
            throw new TagException("type mismatch: " + head.type);
        }
        if (proto.isEmpty()) {
            throw new TagException("the map prototype has no entry to read by");
        }
        Map.Entry<K, V> sample = proto.entrySet().iterator().next();
        int size = readInt(0, 0, true);
        if (size < 0) {
            throw new TagException("size invalid: " + size);
        }
        HashMap<K, V> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked") K k = (K) readObject(sample.getKey(), 0, true);
            @SuppressWarnings("unchecked") V v = (V) readObject(sample.getValue(), 1, true);
            map.put(k, v);
        }
        return map;
    }

    private <T> ArrayList<T> readList(List<T> proto, int tag, boolean required) {
        Head head = begin(tag, required);
        if (head == null) {
            return null;
        }
        if (head.type != LIST) {
            throw new TagException("type mismatch: " + head.type);
        }
        if (proto.isEmpty()) {
            throw new TagException("the list prototype has no element to read by");
        }
        int size = readInt(0, 0, true);
        if (size < 0) {
            throw new TagException("size invalid: " + size);
        }
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked") T t = (T) readObject(proto.get(0), 0, true);
            list.add(t);
        }
        return list;
    }
}
