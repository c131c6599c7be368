package app.cache.tree.core.core;

/**
 * The per-kind lookup counters of a {@link TreeSlot}: each slot kind counts its lookups on the counter of
 * its parent slot (slot/ActivityBinder, CacheManageFragment, ForwardCursor).
 */
public class SlotOwner {

    /** A lookup counter; a slot bound to it adds one per lookup. */
    public static class CounterHolder {
        public int count;
    }

    public final CounterHolder entryCounter = new CounterHolder();
    public final CounterHolder itemCounter = new CounterHolder();
    public final CounterHolder metaCounter = new CounterHolder();
}
