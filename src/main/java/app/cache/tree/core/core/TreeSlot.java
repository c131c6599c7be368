package app.cache.tree.core.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A slot of the tree: it holds the counters its child slots count on and hands out, per counter, the
 * handle that holds the values of that kind.
 */
public class TreeSlot {

    /** The values of one kind held by a slot, in order; a value's index is its position. */
    public static class SlotHandle {
        public final List<Object> values = new ArrayList<>();

        public int indexOfEntry(BinderEntry entry) {
            return values.indexOf(entry);
        }

        public int indexOfItem(TreeItem item) {
            return values.indexOf(item);
        }

        public int indexOfMeta(MetaDao meta) {
            return values.indexOf(meta);
        }

        public int findNode(SlotNode node) {
            return values.indexOf(node);
        }

        public int findSample(SampleEntry sample) {
            return values.indexOf(sample);
        }

        public int findAccount(AccountEntry account) {
            return values.indexOf(account);
        }

        public int findApk(ApkEntry apk) {
            return values.indexOf(apk);
        }

        public int findPath(CleanListener paths) {
            return values.indexOf(paths);
        }
    }

    private final SlotOwner counters = new SlotOwner();
    private final SlotCounters context = new SlotCounters();
    private final Map<Object, SlotHandle> handles = new IdentityHashMap<>();
    /** The handles added by {@link #addChild}, in the order they were added. */
    public final List<SlotHandle> children = new ArrayList<>();

    public SlotOwner getCounters() {
        return counters;
    }

    public SlotCounters context() {
        return context;
    }

    /** The handle bound to the counter; made on the first request, the same one after. */
    public SlotHandle getHandle(SlotOwner.CounterHolder counter) {
        SlotHandle handle = handles.get(counter);
        if (handle == null) {
            handle = new SlotHandle();
            handles.put(counter, handle);
        }
        return handle;
    }

    /** Adds a new child handle counted on the given counter and returns it. */
    public SlotHandle addChild(SlotCounters.SlotCounterHolder counter) {
        SlotHandle handle = new SlotHandle();
        handles.put(counter, handle);
        children.add(handle);
        return handle;
    }
}
