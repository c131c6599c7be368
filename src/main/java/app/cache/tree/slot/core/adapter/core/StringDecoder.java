package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

/**
 * A typed adapter of the slot tree (not a string decoder: AbstractCache, AccelSampler, AccountStore,
 * ApkCleanTask, PathUtil extend it): finds a value's index through the handle of its parent slot,
 * counting each hit, loads values from a context, creates values through a factory, and moves or
 * releases the values kept in a store.
 */
public abstract class StringDecoder<T> {

    public final Tree tree;
    public final TreeSlot parent;
    public final SlotStore store;

    protected StringDecoder(Tree tree, TreeSlot parent, SlotStore store) {
        this.tree = tree;
        this.parent = parent;
        this.store = store;
    }

    /** The counter this adapter's kind counts on in the given slot. */
    public abstract SlotCounters.SlotCounterHolder counterOf(TreeSlot slot);

    /** The value's index, counted as one hit. */
    public abstract int indexOf(T value);

    public abstract T load(SlotContext ctx);

    public abstract void update(SlotStore store, int start, int from, int end, int to);

    public abstract T create(SlotFactory factory, T value);

    public abstract void release(SlotStore store, int start, int index);
}
