/*
 * Connects StringDecoder to AccountEntry values by delegating each hook to account-specific calls
 * on the store, factory, handle or context. A child handle is added to slot n with its context's
 * accountCounter at construction. indexOf increments that counter's hits on every call and then
 * asks the handle for the entry's index.
 */
package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.AccountEntry;
import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

public class AccountStore extends StringDecoder<AccountEntry> {

    public SlotCounters.SlotCounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public AccountStore(Tree tree, TreeSlot perent, TreeSlot n, SlotStore store) {
        super(tree, perent, store);
        if (n != null) {
            // Both fields come from this one call, so they are only set when n is given, and
            // indexOf depends on them.
            handle = n.addChild(counter = n.context().accountCounter);
        }
    }

    @Override
    public SlotCounters.SlotCounterHolder counterOf(TreeSlot n) {
        return n.context().accountCounter;
    }

    @Override
    public int indexOf(AccountEntry entry) {
        counter.hits++;
        return handle.findAccount(entry);
    }

    @Override
    public AccountEntry load(SlotContext ctx) {
        return ctx.account();
    }

    @Override
    public void update(SlotStore store, int start, int from, int end, int to) {
        // from equal to to means no relocation, so moveAccount is skipped.
        if (from != to) {
            store.moveAccount(from, to);
        }
    }

    @Override
    public AccountEntry create(SlotFactory factory, AccountEntry entry) {
        return factory.createAccount(entry);
    }

    @Override
    public void release(SlotStore store, int start, int index) {
        store.releaseAccount(index);
    }
}
