package pool;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A pool of recycled segments, kept in per-thread hash buckets.
 */
public final class SegmentPool {

    /**
     * A sentinel segment indicating the bucket is being adjusted.
     */
    public static final Segment LOCK = new Segment(new byte[0], 0, 0, false, false);

    /**
     * The maximum number of bytes to pool in a bucket.
     */
    public final static int MAX_SIZE_BYTES = 65536;

    /**
     * Singleton instance of the pool.
     */
    public static final SegmentPool INSTANCE = new SegmentPool();

    /**
     * The number of hash buckets, a power of two derived from the number of cores.
     */
    public final static int HASH_BUCKET_COUNT =
            Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);

    /**
     * A hash bucket is null if it is empty, LOCK if it is being adjusted, or otherwise a stack of
     * segments linked through next.
     */
    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        hashBuckets = new AtomicReference[HASH_BUCKET_COUNT];
        for (int i = 0; i < HASH_BUCKET_COUNT; i++) {
            hashBuckets[i] = new AtomicReference<>();
        }
    }

    /**
     * Returns a segment to the bucket of the current thread.
     */
    public static final void recycle(Segment segment) {
        // Only a segment unlinked from any list may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // Shared segments are not recycled.
        if (segment.shared) {
            return;
        }

        int byteCount;
        AtomicReference<Segment> bucket = INSTANCE.bucket();
        Segment oldTop = bucket.get();
        if (oldTop == LOCK) {
            return; // Another thread holds the bucket.
        }
        // The limit of the top segment holds the number of bytes in the bucket.
        if (oldTop == null) {
            byteCount = 0;
        } else {
            byteCount = oldTop.limit;
        }
        if (byteCount >= MAX_SIZE_BYTES) {
            return; // Pool is full.
        }

        segment.next = oldTop;
        segment.pos = 0;
        // Each pooled segment adds 8192 to the running total. After eight pushes the top limit is
        // 65536, and later recycles return early.
        segment.limit = byteCount + 8192;

        // If another thread changed the bucket since the read, this segment is dropped rather than
        // retried.
        if (!bucket.compareAndSet(oldTop, segment)) {
            segment.next = null; // Don't leak a reference via this segment.
        }
    }

    /**
     * Returns a new or reused segment.
     */
    public static final Segment take() {
        Segment next;
        AtomicReference<Segment> bucket = INSTANCE.bucket();
        // Swapping in LOCK claims the bucket, and a thread that reads LOCK allocates instead of
        // waiting.
        Segment first = bucket.getAndSet(LOCK);
        if (first == LOCK) {
            // We didn't acquire the pool. Just allocate a new segment.
            return new Segment();
        } else if (first == null) {
            // We acquired an empty pool.
            // Release the pool and return a new segment.
            bucket.set(null);
            next = new Segment();
        } else {
            // We acquired a pool with at least one segment. Release the pool, remove the top element
            // and return it.
            bucket.set(first.next);
            first.next = null;
            // The limit held the bucket's byte total, so it is reset before the segment is reused.
            first.limit = 0;
            next = first;
        }
        return next;
    }

    // Picks the bucket for the current thread.
    public final AtomicReference<Segment> bucket() {
        // HASH_BUCKET_COUNT is a power of two, so the mask always gives a valid index. For
        // example, 4 cores give highestOneBit(7) = 4 buckets, and thread id 13 maps to 13 & 3 = 1.
        int index = (int) (((long) Thread.currentThread().getId()) & (HASH_BUCKET_COUNT - 1));
        return hashBuckets[index];
    }
}
