/*
 * Adapts StringDecoder to SlotNode entries by forwarding each operation to the node-specific call
 * on the given store, factory, slot handle or context. The constructor registers a child handle on
 * slot n using n's counterHolder, and indexOf counts every lookup in that holder before searching
 * the handle.
 */
package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.SlotNode;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

public class AbstractCache extends StringDecoder<SlotNode> {

    public SlotCounters.SlotCounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public AbstractCache(Tree tree, TreeSlot perent, TreeSlot n, SlotStore store) {
        super(tree, perent, store);
        if (n != null) {
            // The assignment runs before addChild, so counter and the handle share one holder.
            // With a null n both fields stay null, so indexOf needs a non-null n at construction.
            handle = n.addChild(counter = n.context().counterHolder);
        }
    }

    @Override
    public SlotCounters.SlotCounterHolder counterOf(TreeSlot n) {
        return n.context().counterHolder;
    }

    @Override
    public int indexOf(SlotNode node) {
        counter.hits++;
        return handle.findNode(node);
    }

    @Override
    public SlotNode load(SlotContext ctx) {
        return ctx.node();
    }

    @Override
    public void update(SlotStore store, int start, int from, int end, int to) {
        // Equal indices skip the store call, so an entry that stays put causes no move.
        if (from != to) {
            store.moveNode(from, to);
        }
    }

    @Override
    public SlotNode create(SlotFactory factory, SlotNode node) {
        return factory.createNode(node);
    }

    @Override
    public void release(SlotStore store, int start, int index) {
        store.releaseNode(index);
    }
}
