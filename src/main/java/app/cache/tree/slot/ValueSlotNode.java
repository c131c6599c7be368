/*
 * Stores Payload entries for a tree slot, binding the node at construction to the owner's value
 * counter and the parent's handle for it. Insert appends through the handle and counts the entry,
 * and the other operations pass through to the context, factory or store supplied per call.
 */
package app.cache.tree.slot;

import app.cache.tree.model.base.Payload;
import app.cache.tree.model.base.SlotOwner;
import app.cache.tree.model.base.TreeSlot;
import app.cache.tree.model.base.context.SlotContext;
import app.cache.tree.storage.core.space.SlotSpace;
import app.cache.tree.storage.core.store.SlotFactory;
import app.cache.tree.storage.core.store.SlotStore;

/**
 * Slot node holding Payload entries, counted by the owner's value counter.
 */
public class ValueSlotNode extends SlotNode<Payload> {

	public SlotOwner.CounterHolder counter = null;
	public TreeSlot.SlotHandle handle = null;

	public ValueSlotNode(SlotSpace sc, TreeSlot creator, TreeSlot parent, SlotStore store) {
		super(sc, creator, store);
		// With no parent, counter and handle stay null and insert cannot be used.
		if (parent != null) {
			this.counter = parent.getOwner().valueCounter;
			this.handle = parent.getHandle(counter);
		}
	}

	@Override
	public SlotOwner.CounterHolder getCounter(TreeSlot parent) {
		return parent.getOwner().valueCounter;
	}

	@Override
	public int insert(Payload e) {
		counter.count++;
		return handle.addPayload(e);
	}

	@Override
	public Payload read(SlotContext sc) {
		return sc.readPayload();
	}

	@Override
	public void moveEntry(SlotStore tn, int oldArr, int oldSub, int newArr, int newSub) {
		// Moves only on an arr change, and removal below likewise uses arr alone.
		if (oldArr != newArr) {
			tn.movePayload(oldArr, newArr);
		}
	}

	@Override
	public Payload convert(SlotFactory ga, Payload e) {
		return ga.convertPayload(e);
	}

	@Override
	public void remove(SlotStore tn, int arr, int sub) {
		tn.removePayload(arr);
	}


}
