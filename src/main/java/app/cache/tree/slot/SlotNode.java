package app.cache.tree.slot;

import app.cache.tree.model.base.SlotOwner;
import app.cache.tree.model.base.TreeSlot;
import app.cache.tree.model.base.context.SlotContext;
import app.cache.tree.storage.core.space.SlotSpace;
import app.cache.tree.storage.core.store.SlotFactory;
import app.cache.tree.storage.core.store.SlotStore;

/**
 * A typed node of the slot tree (IntegerSlotNode, ItemSlotNode, NodeSlotNode, ValueSlotNode): inserts
 * entries through its parent's handle, counting each insert, reads entries from a context, converts them
 * through a factory, and moves or removes the entries kept in a store.
 */
public abstract class SlotNode<T> {

    public final SlotSpace space;
    public final TreeSlot creator;
    public final SlotStore store;

    protected SlotNode(SlotSpace space, TreeSlot creator, SlotStore store) {
        this.space = space;
        this.creator = creator;
        this.store = store;
    }

    /** The counter this node's kind counts on in the given slot. */
    public abstract SlotOwner.CounterHolder getCounter(TreeSlot parent);

    /** Adds the entry and returns its index, counted as one insert. */
    public abstract int insert(T entry);

    public abstract T read(SlotContext context);

    public abstract void moveEntry(SlotStore store, int oldArr, int oldSub, int newArr, int newSub);

    public abstract T convert(SlotFactory factory, T entry);

    public abstract void remove(SlotStore store, int arr, int sub);
}
