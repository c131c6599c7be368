package pool;

/**
 * A piece of a byte buffer that {@link SegmentPool} lends out and takes back: 8192 bytes of data,
 * the readable range [pos, limit), whether the data is shared with other segments (then it is never
 * written or pooled) and whether this segment owns it, and the links of the list it is in.
 */
public final class Segment {
    /** The size of every segment's data. */
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    /** A new, empty segment that owns its data. */
    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
