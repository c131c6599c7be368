/*
 * Stores Item entries for a tree slot, binding the node at construction to the owner's item
 * counter and the parent's handle for it. Insert appends through the handle and counts the entry,
 * and the other operations hand off to the context, factory or store given per call.
 */
package app.cache.tree.slot;

import app.cache.tree.model.base.Item;
import app.cache.tree.model.base.SlotOwner;
import app.cache.tree.model.base.TreeSlot;
import app.cache.tree.model.base.context.SlotContext;
import app.cache.tree.storage.core.space.SlotSpace;
import app.cache.tree.storage.core.store.SlotFactory;
import app.cache.tree.storage.core.store.SlotStore;

/**
 * Slot node holding Item entries, counted by the owner's item counter.
 */
public class ItemSlotNode extends SlotNode<Item> {
	public SlotOwner.CounterHolder counter = null;
	public TreeSlot.SlotHandle handle = null;

	public ItemSlotNode(SlotSpace sc, TreeSlot creator, TreeSlot parent, SlotStore store) {
		super(sc, creator, store);
		if (parent != null) {
			this.counter = parent.getOwner().itemCounter;
			this.handle = parent.getHandle(counter);
		}
	}

	@Override
	public SlotOwner.CounterHolder getCounter(TreeSlot parent) {
		return parent.getOwner().itemCounter;
	}

	@Override
	public int insert(Item e) {
		// The counter rises before the add, and the returned index is whatever addItem reports.
		counter.count++;
		return handle.addItem(e);
	}

	@Override
	public Item read(SlotContext sc) {
		return sc.readItem();
	}

	@Override
	public void moveEntry(SlotStore tn, int oldArr, int oldSub, int newArr, int newSub) {
		if (oldSub != newSub) {
			tn.moveItem(oldSub, newSub);
		}
	}

	@Override
	public Item convert(SlotFactory ga, Item e) {
		return ga.convertItem(e);
	}

	@Override
	public void remove(SlotStore tn, int arr, int sub) {
		// Removal is keyed by the sub index; arr is ignored.
		tn.removeItem(sub);
	}

}
