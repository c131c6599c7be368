package app.cache.tree.slot;

import app.cache.tree.core.core.SlotOwner;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.TreeItem;
import app.cache.tree.store.core.tree.SlotStore;
import app.cache.tree.store.core.tree.SlotFactory;
import app.cache.tree.store.core.store.TreeHost;
import app.cache.tree.core.core.context.SlotContext;

public class CacheManageFragment extends BaseSlot<TreeItem> {

    public SlotOwner.CounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public CacheManageFragment(TreeHost tree, TreeSlot owner, TreeSlot parent, SlotStore store) {
        super(tree, owner, store);
        // Bind to the parent's counter and the handle it hands out for it
        if (parent != null) {
            counter = parent.getCounters().itemCounter;
            handle = parent.getHandle(counter);
        }
    }

    @Override
    public SlotOwner.CounterHolder getCounter(TreeSlot owner) {
        return owner.getCounters().itemCounter;
    }

    @Override
    public int locate(TreeItem value) {
        // Each lookup increments the parent's shared item counter, then the handle gives the
        // item's index. Without a parent, both fields are null.
        counter.count++;
        return handle.indexOfItem(value);
    }

    @Override
    public TreeItem create(SlotContext slotContext) {
        return slotContext.newItem();
    }

    @Override
    public void shift(SlotStore listStore, int originIndex, int from, int unused, int to) {
        // The third argument is the source and the fifth the target; originIndex and the fourth
        // are never read. Equal positions skip the store, so from 2 to 2 does nothing.
        if (from != to) {
            listStore.moveColumn(from, to);
        }
    }

    @Override
    public TreeItem wrap(SlotFactory factory, TreeItem value) {
        return factory.copyItem(value);
    }

    @Override
    public void release(SlotStore store, int index, int originIndex) {
        // The column removed is the one at originIndex, so the index argument has no effect.
        store.removeColumn(originIndex);
    }
}
