/*
 * Slot for BinderEntry values that shares its parent's entry counter. The constructor takes that
 * counter and the handle the parent issues for it. locate bumps the counter and asks the handle
 * for the value's index. create and wrap hand off to the context and the factory.
 */
package app.cache.tree.slot;

import app.cache.tree.core.core.SlotOwner;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.BinderEntry;
import app.cache.tree.store.core.tree.SlotStore;
import app.cache.tree.store.core.tree.SlotFactory;
import app.cache.tree.store.core.store.TreeHost;
import app.cache.tree.core.core.context.SlotContext;

public class ActivityBinder extends BaseSlot<BinderEntry> {

    public SlotOwner.CounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public ActivityBinder(TreeHost tree, TreeSlot owner, TreeSlot parent, SlotStore store) {
        super(tree, owner, store);

        // Bind to the parent's counter and the handle it hands out for it
        if (parent != null) {
            counter = parent.getCounters().entryCounter;
            handle = parent.getHandle(counter);
        }
    }

    @Override
    public SlotOwner.CounterHolder getCounter(TreeSlot owner) {
        return owner.getCounters().entryCounter;
    }

    @Override
    public int locate(BinderEntry value) {
        // Each lookup adds one to the counter it shares with the parent before the handle resolves
        // the index. Both fields stay null when no parent was given.
        counter.count++;
        return handle.indexOfEntry(value);
    }

    @Override
    public BinderEntry create(SlotContext slotContext) {
        return slotContext.newEntry();
    }

    @Override
    public BinderEntry wrap(SlotFactory factory, BinderEntry value) {
        return factory.copyEntry(value);
    }
}
