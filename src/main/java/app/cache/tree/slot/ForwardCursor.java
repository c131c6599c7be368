package app.cache.tree.slot;

import app.cache.tree.core.core.SlotOwner;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.MetaDao;
import app.cache.tree.store.core.tree.SlotStore;
import app.cache.tree.store.core.tree.SlotFactory;
import app.cache.tree.store.core.store.TreeHost;
import app.cache.tree.core.core.context.SlotContext;

public class ForwardCursor extends BaseSlot<MetaDao> {

    public SlotOwner.CounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public ForwardCursor(TreeHost tree, TreeSlot owner, TreeSlot parent, SlotStore store) {
        super(tree, owner, store);
        // Bind to the parent's counter and the handle it hands out for it
        if (parent != null) {
            counter = parent.getCounters().metaCounter;
            handle = parent.getHandle(counter);
        }
    }

    @Override
    public SlotOwner.CounterHolder getCounter(TreeSlot owner) {
        return owner.getCounters().metaCounter;
    }

    @Override
    public int locate(MetaDao value) {
        // Every locate adds one to the parent's meta counter before the handle gives the index.
        // Both fields are null without a parent.
        counter.count++;
        return handle.indexOfMeta(value);
    }

    @Override
    public MetaDao create(SlotContext slotContext) {
        return slotContext.newMeta();
    }

    @Override
    public void shift(SlotStore listStore, int from, int originIndex, int to, int unused) {
        // Unlike the column variant, the second argument is the source and the fourth the target.
        // For example, shift(store, 4, x, 1, y) moves row 4 to row 1, while equal values skip the
        // move.
        if (from != to) {
            listStore.moveRow(from, to);
        }
    }

    @Override
    public MetaDao wrap(SlotFactory factory, MetaDao value) {
        return factory.copyMeta(value);
    }

    @Override
    public void release(SlotStore store, int index, int unused) {
        // The row removed is the one at index; the third argument is ignored.
        store.removeRow(index);
    }
}
