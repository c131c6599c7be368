package app.cache.tree.model.base;

/**
 * The per-kind insert counters of a {@link TreeSlot}: each slot node counts its inserts on the counter of
 * its parent (slot/IntegerSlotNode, ItemSlotNode, NodeSlotNode, ValueSlotNode).
 */
public class SlotOwner {

    /** An insert counter; a node bound to it adds one per insert. */
    public static class CounterHolder {
        public int count;
    }

    public final CounterHolder integerCounter = new CounterHolder();
    public final CounterHolder itemCounter = new CounterHolder();
    public final CounterHolder nodeCounter = new CounterHolder();
    public final CounterHolder valueCounter = new CounterHolder();
}
