/*
 * Binds StringDecoder to SampleEntry items: lookups, loads, moves, creation and release each go to
 * the sample-specific method of the collaborator passed in. Construction links a child handle
 * under slot n with that slot context's sampleCounter, which indexOf then bumps on each search.
 */
package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.SampleEntry;
import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

public class AccelSampler extends StringDecoder<SampleEntry> {

    public SlotCounters.SlotCounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public AccelSampler(Tree tree, TreeSlot perent, TreeSlot n, SlotStore store) {
        super(tree, perent, store);
        if (n != null) {
            // counter is set inside the argument, so the handle and this adapter hold the same
            // sampleCounter. If n is null, neither field is set, and indexOf would fail on
            // counter.
            handle = n.addChild(counter = n.context().sampleCounter);
        }
    }

    @Override
    public SlotCounters.SlotCounterHolder counterOf(TreeSlot n) {
        return n.context().sampleCounter;
    }

    @Override
    public int indexOf(SampleEntry sample) {
        counter.hits++;
        return handle.findSample(sample);
    }

    @Override
    public SampleEntry load(SlotContext ctx) {
        return ctx.sample();
    }

    @Override
    public void update(SlotStore store, int start, int from, int end, int to) {
        // A move is issued only when the sample changes position.
        if (from != to) {
            store.moveSample(from, to);
        }
    }

    @Override
    public SampleEntry create(SlotFactory factory, SampleEntry sample) {
        return factory.createSample(sample);
    }

    @Override
    public void release(SlotStore store, int start, int index) {
        store.releaseSample(index);
    }
}
