package app.cache.tree.slot;

import app.cache.tree.core.core.SlotOwner;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.store.core.store.TreeHost;
import app.cache.tree.store.core.tree.SlotFactory;
import app.cache.tree.store.core.tree.SlotStore;

/**
 * A typed slot of the tree (ActivityBinder, CacheManageFragment, ForwardCursor): finds a value's index
 * through its parent's handle, counting each lookup, makes new values from a context, wraps values in
 * a factory's copies, and moves or releases the values it keeps in a store.
 */
public abstract class BaseSlot<T> {

    public final TreeHost tree;
    public final TreeSlot owner;
    public final SlotStore store;

    protected BaseSlot(TreeHost tree, TreeSlot owner, SlotStore store) {
        this.tree = tree;
        this.owner = owner;
        this.store = store;
    }

    /** The counter this slot's kind counts on in the given slot. */
    public abstract SlotOwner.CounterHolder getCounter(TreeSlot owner);

    /** The value's index, counted as one lookup. */
    public abstract int locate(T value);

    public abstract T create(SlotContext slotContext);

    public abstract T wrap(SlotFactory factory, T value);

    /** Moves a value kept in the store; a slot that keeps nothing in the store has nothing to move. */
    public void shift(SlotStore store, int originIndex, int from, int originTo, int to) {
    }

    /** Releases a value kept in the store; a slot that keeps nothing in the store has nothing to release. */
    public void release(SlotStore store, int index, int originIndex) {
    }
}
