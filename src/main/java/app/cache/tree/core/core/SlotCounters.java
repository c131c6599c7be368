package app.cache.tree.core.core;

/**
 * The per-kind hit counters of a {@link TreeSlot}'s context, read by the adapters in
 * slot/core/adapter/core (each counts its lookups on the counter of its kind).
 */
public class SlotCounters {

    /** A hit counter; an adapter bound to it adds one per lookup. */
    public static class SlotCounterHolder {
        public int hits;
    }

    public final SlotCounterHolder counterHolder = new SlotCounterHolder();
    public final SlotCounterHolder sampleCounter = new SlotCounterHolder();
    public final SlotCounterHolder accountCounter = new SlotCounterHolder();
    public final SlotCounterHolder apkCounter = new SlotCounterHolder();
    public final SlotCounterHolder pathCounter = new SlotCounterHolder();
}
