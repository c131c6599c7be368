/*
 * Encodes values into a growable ByteBuffer as a tagged binary stream: each value starts with a
 * head that packs a type code and a field tag, followed by a payload whose form depends on the
 * type. Integer values shrink to the narrowest form that holds them, and strings use a
 * configurable charset. Containers write a count and then each element through writeAny. Callers
 * write fields in sequence, then take the used bytes with toByteArray.
 */
package app.serial.tagged;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TaggedWriter
{
    /**
     * Charset for writeString; if the platform lacks it, writeString falls back to the default
     * charset.
     */
    public String encoding = "GBK";
    public ByteBuffer buffer;

    public TaggedWriter()
    {
        this(128);
    }

    public TaggedWriter(int capacity)
    {
        buffer = ByteBuffer.allocate(capacity);
    }

    public final ByteBuffer getBuffer()
    {
        return buffer;
    }

    /**
     * In-range values fall to writeShort and maybe writeByte: 300 becomes head type 1 plus two
     * bytes, 70000 becomes head type 2 plus four bytes, and 0 becomes a lone type-12 head.
     */
    public final void writeInt(int n, int tag)
    {
        ensureCapacity(6);
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE)
        {
            writeShort((short)n, tag);
        }
        else
        {
            writeHead((byte)2, tag);
            buffer.putInt(n);
        }
    }

    /**
     * Grows to twice the old capacity plus the request and copies the written bytes so the
     * position carries over; for example, capacity 128 at position 125 with a request for 6
     * becomes 268.
     */
    public final void ensureCapacity(int addSize)
    {
        if (buffer.remaining() < addSize)
        {
            ByteBuffer newBuff = ByteBuffer.allocate((buffer.capacity() + addSize) << 1);
            newBuff.put(buffer.array(), 0, buffer.position());
            buffer = newBuff;
        }
    }

    /**
     * Copies only the bytes up to the position and leaves the buffer writable.
     */
    public final byte[] toByteArray()
    {
        byte[] ret = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, ret, 0, buffer.position());
        return ret;
    }

    /**
     * A type-10 head opens the nested object, its own write adds its fields, and a type-11 head at
     * tag 0 closes it.
     */
    public final void writeObject(TaggedObject obj, int tag)
    {
        ensureCapacity(2);
        writeHead((byte)10, tag);

        obj.write(this);

        ensureCapacity(2);
        writeHead((byte)11, 0);
    }

    // Type in the low four bits, tag in the high four; tags of 15 and above follow in a second byte.
    public final void writeHead(byte type, int tag)
    {
        // Type 6 with tag 3 gives the byte 0x36, and with tag 20 it gives 0xf6 then 0x14; tags of
        // 256 and up throw TagException.
        if (tag < 15)
        {
            buffer.put((byte)(type | (tag << 4)));
        }
        else
        {
            if (tag >= 256) { throw new TagException("tag is too large: " + tag); }

            buffer.put((byte)(type | 0xf0));
            buffer.put((byte)tag);
        }
    }

    public final void writeBoolean(boolean b, int tag)
    {
        writeByte(b ? (byte)1 : (byte)0, tag);
    }

    public final <T> void writeCollection(Collection<T> list, int tag)
    {
    	// A head of type 9, then the count as an int at tag 0, then each element at tag 0; a null
    	// list is written as count 0.
    	ensureCapacity(8);
    	writeHead((byte)9, tag);
        
    	writeInt(list == null ? 0 : list.size(), 0);
        if (list != null)
        {
            for(T t : list)
            {
            	writeAny(t, 0);
            }
        }
    }

    public final void writeShort(short n, int tag)
    {
        ensureCapacity(4);
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE)
        {
            writeByte((byte)n, tag);
        }
        else
        {
            writeHead((byte)1, tag);
            buffer.putShort(n);
        }
    }

    public final void writeString(String s, int tag)
    {
        byte[] bs = null;
        try
        {
            // A null string throws NullPointerException here.
            bs = s.getBytes(encoding);
        }
        catch (UnsupportedEncodingException ex)
        {
            bs = s.getBytes();
        }

        ensureCapacity(bs.length + 10);
        int len = bs.length;
        // Up to 255 bytes use type 6 with a one-byte length, longer strings type 7 with four
        // bytes; for example, "abc" at tag 2 is 0x26, 0x03, then the three bytes.
        if (len > 255)
        {
            writeHead((byte)7, tag);
            buffer.putInt(len);
        }
        else
        {
            writeHead((byte)6, tag);
            buffer.put((byte)len);
        }
        buffer.put(bs);
    }

    public final void writeBytes(byte[] buf, int tag)
    {
        ensureCapacity(buf.length + 8);

        // A type-13 head, then a type-0 head at tag 0, then the length through writeInt and the
        // raw bytes.
        writeHead((byte)13, tag);
        writeHead((byte)0, 0);

        writeInt(buf.length, 0);
        buffer.put(buf);
    }

    public final int setEncoding(String enc)
    {
        encoding = enc;
        return 0;
    }

    /**
     * Chooses by runtime type: Map is tested before List, and other Collections last; a null value
     * matches no test and throws NullPointerException at getClass.
     */
    public final void writeAny(Object value, int tag)
    {
        if (value instanceof Byte) { writeByte(((Byte)value).byteValue(), tag); }
        else if (value instanceof Boolean) { writeByte(((Boolean)value).booleanValue() ? (byte)1 : (byte)0, tag); }
        else if (value instanceof Short) { writeShort(((Short)value).shortValue(), tag); }
        else if (value instanceof Integer) { writeInt(((Integer)value).intValue(), tag); }
        else if (value instanceof Long) { writeLong(((Long)value).longValue(), tag); }
        else if (value instanceof Float)
        {
            float f = ((Float)value).floatValue();
            ensureCapacity(6);
            writeHead((byte)4, tag);
            buffer.putFloat(f);
        }
        else if (value instanceof Double)
        {
            double d = ((Double)value).doubleValue();
            ensureCapacity(10);
            writeHead((byte)5, tag);
            buffer.putDouble(d);
        }
        else if (value instanceof String) { writeString((String)value, tag); }
        else if (value instanceof Map<?, ?>) { writeMap((Map<?, ?>)value, tag); }
        else if (value instanceof List<?>) { writeCollection((List<?>)value, tag);}
        else if (value instanceof TaggedObject)
        {
            TaggedObject obj = (TaggedObject)value;
            ensureCapacity(2);
            writeHead((byte)10, tag);
            obj.write(this);
            ensureCapacity(2);
            writeHead((byte)11, 0);
        }
        else if (value instanceof byte[]) { writeBytes((byte[])value, tag); }
        else if (value instanceof boolean[])
        {
            // Primitive arrays are written as type-9 lists, with the count and then each element
            // at tag 0.
            boolean[] arr = (boolean[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (boolean b : arr)
            {
                writeByte(b ? (byte)1 : (byte)0, 0);
            }
        }
        else if (value instanceof short[])
        {
            short[] arr = (short[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (short s : arr)
            {
                writeShort(s, 0);
            }
        }
        else if (value instanceof int[])
        {
            int[] arr = (int[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (int n : arr)
            {
                writeInt(n, 0);
            }
        }
        else if (value instanceof long[])
        {
            long[] arr = (long[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (long n : arr)
            {
                writeLong(n, 0);
            }
        }
        else if (value instanceof float[])
        {
            float[] arr = (float[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (float f : arr)
            {
                ensureCapacity(6);
                writeHead((byte)4, 0);
                buffer.putFloat(f);
            }
        }
        else if (value instanceof double[])
        {
            double[] arr = (double[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (double d : arr)
            {
                ensureCapacity(10);
                writeHead((byte)5, 0);
                buffer.putDouble(d);
            }
        }
        else if (value.getClass().isArray())
        {
            Object[] arr = (Object[])value;
            ensureCapacity(8);
            writeHead((byte)9, tag);
            writeInt(arr.length, 0);
            for (Object o : arr)
            {
                writeAny(o, 0);
            }
        }
        else if (value instanceof Collection<?>) { writeCollection((Collection<?>)value, tag); }
        else throw new TagException("write object error: unsupport type. " + value.getClass());
    }

    public final <K, V> void writeMap(Map<K, V> map, int tag)
    {
        // A type-8 head and the count, then each key at tag 0 followed by its value at tag 1, in
        // the map's own order.
        ensureCapacity(8);
        writeHead((byte)8, tag);
        
        writeInt(map == null ? 0 : map.size(), 0);
        if (map != null)
        {
            for(Map.Entry<K, V> kv : map.entrySet())
            {
                writeAny(kv.getKey(), 0);
                writeAny(kv.getValue(), 1);
            }
        }
    }

    public final void writeLong(long n, int tag)
    {
        // Only values outside int range take head type 3 and eight bytes.
        ensureCapacity(10);
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE)
        {
            writeInt((int)n, tag);
        }
        else
        {
            writeHead((byte)3, tag);
            buffer.putLong(n);
        }
    }

    public final void writeByte(byte b, int tag)
    {
        // A byte 5 at tag 1 is 0x10 then 0x05; zero has no payload.
        ensureCapacity(3);
        if (b == 0)
        {
            // zero is written as a bare head
            writeHead((byte)12, tag);
        }
        else
        {
            writeHead((byte)0, tag);
            buffer.put(b);
        }
    }
}
