package app.cache.tree.model.base;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A slot of the tree the slot nodes insert into: it owns the counters its child nodes count on and hands
 * out, per counter, the handle that holds the entries of that kind.
 */
public class TreeSlot {

    /** The entries of one kind held by a slot, in insert order; an entry's index is its position. */
    public static class SlotHandle {
        public final List<Object> entries = new ArrayList<>();

        public int size() {
            return entries.size();
        }

        public void addInteger(Integer value) {
            entries.add(value);
        }

        public int addItem(Item item) {
            return add(item);
        }

        public int addNode(Node node) {
            return add(node);
        }

        public int addPayload(Payload payload) {
            return add(payload);
        }

        private int add(Object entry) {
            entries.add(entry);
            return entries.size() - 1;
        }
    }

    private final SlotOwner owner = new SlotOwner();
    private final Map<SlotOwner.CounterHolder, SlotHandle> handles = new IdentityHashMap<>();

    public SlotOwner getOwner() {
        return owner;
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
}
