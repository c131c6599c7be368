/*
 * Collects written bytes in a chain of arrays instead of copying one array as it grows. Writes
 * fill `buffer`; when it is full, ensureCapacity appends a larger array to `buffers` and adds the
 * old length to `bufferOffset`, so `count - bufferOffset` is the write position inside the current
 * array. toByteArray joins the arrays in list order up to `count` bytes.
 */
package app.io.buffer;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GrowableByteStream extends OutputStream {

    public static final byte[] EMPTY = new byte[0];

    public byte[] buffer;
    public final List<byte[]> buffers = new ArrayList<>();
    public int count;
    public int index;
    public int bufferOffset;

    public GrowableByteStream() {
        this(1024);
    }

    /**
     * A size of 0 is allowed: the first array is then empty and the first write grows it to max(0
     * << 1, 1) = 1 byte.
     */
    public GrowableByteStream(int initialSize) {
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative initial size: " + initialSize);
        }
        synchronized (this) {
            ensureCapacity(initialSize);
        }
    }

    @Override
    public synchronized void write(int oneByte) {
        int offset = count - bufferOffset;
        if (offset == buffer.length) {
            // With the default 1024-byte array, the 1025th byte asks for 1025 and gets max(2048,
            // 1025 - 0) = 2048 bytes, with bufferOffset moving to 1024 and the byte going to index
            // 0.
            ensureCapacity(count + 1);
            offset = 0;
        }
        buffer[offset] = (byte) oneByte;
        count++;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if ((offset < 0) || (offset > buffer.length) || (count < 0) ||
                ((offset + count) > buffer.length) || ((offset + count) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (count == 0) {
            return;
        }

        synchronized (this) {
            int newCount = this.count + count;
            int remaining = count;
            int inBufferPos = this.count - bufferOffset;
            while (remaining > 0) {
                int part = Math.min(remaining, this.buffer.length - inBufferPos);
                System.arraycopy(buffer, offset + count - remaining, this.buffer, inBufferPos, part);
                remaining -= part;
                if (remaining > 0) {
                    // Asks for room for the whole write at once: with count 1000 in a 1024-byte
                    // array and 5000 bytes written, 24 fit, then ensureCapacity(6000) allocates
                    // max(2048, 6000 - 0) = 6000 bytes and the other 4976 go in one more pass.
                    ensureCapacity(newCount);
                    inBufferPos = 0;
                }
            }
            this.count = newCount;
        }
    }

    @Override
    public void close() {
        // NOP
    }

    public synchronized byte[] toByteArray() {
        if (count == 0) {
            return EMPTY;
        }

        byte[] newBuffer = new byte[count];
        // This local shadows the field and tracks the write position in the result.
        int count = 0;
        int remaining = this.count;
        for (byte[] buffer : buffers) {
            int c = Math.min(buffer.length, remaining);
            System.arraycopy(buffer, 0, newBuffer, count, c);
            count += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newBuffer;
    }

    @Deprecated
    @Override
    public String toString() {
        // Decodes with the platform default charset, so text from non-ASCII bytes can differ
        // between devices.
        return new String(toByteArray(), Charset.defaultCharset());
    }

    public final void ensureCapacity(int requiredSpace) {
        // Check if there are buffers left in the 'buffers' list that have not been used yet. Re-use
        // them before allocating new buffers.
        if (index < buffers.size() - 1) {
            bufferOffset += buffer.length;
            index++;
            buffer = buffers.get(index);
        } else {
            // Make the new buffer new (base.length << 1) bytes long or at least the 'requiredSpace'
            // length, depending on which of the two is greater.
            int newBufferSize;
            if (buffer == null) {
                newBufferSize = requiredSpace;
                bufferOffset = 0;
            } else {
                newBufferSize = Math.max(
                        buffer.length << 1,
                        requiredSpace - bufferOffset);

                bufferOffset += buffer.length;
            }
            index++;
            buffer = new byte[newBufferSize];
            buffers.add(buffer);
        }
    }
}
