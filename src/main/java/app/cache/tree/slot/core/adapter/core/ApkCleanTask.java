/*
 * Specializes StringDecoder for ApkEntry tasks, routing each hook to the apk-specific method of
 * its collaborator. Building it with a slot n attaches a child handle carrying n's apkCounter.
 * Every indexOf call adds one to that counter's hits before the handle finds the task's position.
 */
package app.cache.tree.slot.core.adapter.core;

import app.cache.tree.core.core.ApkEntry;
import app.cache.tree.core.core.SlotCounters;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.slot.core.slot.Tree;
import app.cache.tree.slot.core.tree.SlotFactory;
import app.cache.tree.slot.core.tree.SlotStore;

public class ApkCleanTask extends StringDecoder<ApkEntry> {

    public SlotCounters.SlotCounterHolder counter = null;
    public TreeSlot.SlotHandle handle = null;

    public ApkCleanTask(Tree tree, TreeSlot perent, TreeSlot n, SlotStore store) {
        super(tree, perent, store);
        if (n != null) {
            // The holder passed to addChild is the one kept in counter, so hits recorded in
            // indexOf show in n's context. Without n, indexOf has no handle or counter to use.
            handle = n.addChild(counter = n.context().apkCounter);
        }
    }

    @Override
    public SlotCounters.SlotCounterHolder counterOf(TreeSlot n) {
        return n.context().apkCounter;
    }

    @Override
    public int indexOf(ApkEntry task) {
        counter.hits++;
        return handle.findApk(task);
    }

    @Override
    public ApkEntry load(SlotContext ctx) {
        return ctx.apk();
    }

    @Override
    public void update(SlotStore store, int start, int from, int end, int to) {
        // Only a real change of index reaches moveApk.
        if (from != to) {
            store.moveApk(from, to);
        }
    }

    @Override
    public ApkEntry create(SlotFactory factory, ApkEntry task) {
        return factory.createApk(task);
    }

    @Override
    public void release(SlotStore store, int start, int index) {
        store.releaseApk(index);
    }
}
