/*
 * Specializes StringDecoder for CleanListener values, sending each hook to the path-specific
 * method of the store, factory, handle or context supplied. Given a slot n, the constructor
 * creates a child handle bound to n's pathCounter. indexOf raises that counter's hits once per
 * lookup and returns findPath's result.
 */
package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.CleanListener;
import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

public class PathUtil extends StringDecoder<CleanListener> {

    public SlotCounters.SlotCounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public PathUtil(Tree tree, TreeSlot perent, TreeSlot n, SlotStore store) {
        super(tree, perent, store);
        if (n != null) {
            // counter and handle are filled together from n's pathCounter. With n null both stay
            // null, so indexOf must not be called.
            handle = n.addChild(counter = n.context().pathCounter);
        }
    }

    @Override
    public SlotCounters.SlotCounterHolder counterOf(TreeSlot n) {
        return n.context().pathCounter;
    }

    @Override
    public int indexOf(CleanListener paths) {
        counter.hits++;
        return handle.findPath(paths);
    }

    @Override
    public CleanListener load(SlotContext ctx) {
        return ctx.paths();
    }

    @Override
    public void update(SlotStore store, int start, int from, int end, int to) {
        // Identical from and to indices leave the store untouched.
        if (from != to) {
            store.movePath(from, to);
        }
    }

    @Override
    public CleanListener create(SlotFactory factory, CleanListener paths) {
        return factory.createPath(paths);
    }

    @Override
    public void release(SlotStore store, int start, int index) {
        store.releasePath(index);
    }
}
