/*
 * Stores Integer entries for a tree slot, binding the node at construction to the owner's integer
 * counter and to the parent's handle for that counter. Insert appends through that handle and
 * bumps the counter, while read, convert, move and remove only delegate to the context, factory or
 * store passed in each call.
 */
package app.cache.tree.slot;

import app.cache.tree.model.base.SlotOwner;
import app.cache.tree.model.base.TreeSlot;
import app.cache.tree.model.base.context.SlotContext;
import app.cache.tree.storage.core.space.SlotSpace;
import app.cache.tree.storage.core.store.SlotFactory;
import app.cache.tree.storage.core.store.SlotStore;

/**
 * Slot node holding Integer entries, counted by the owner's integer counter.
 */
public class IntegerSlotNode extends SlotNode<Integer> {
	public SlotOwner.CounterHolder counter = null;
	public TreeSlot.SlotHandle handle = null;

	/**
	 * With a null parent both fields stay null, so insert works only on nodes built with a parent.
	 */
	public IntegerSlotNode(SlotSpace sc, TreeSlot creator, TreeSlot parent, SlotStore store) {
		super(sc, creator, store);
		if (parent != null) {
			this.counter = parent.getOwner().integerCounter;
			this.handle = parent.getHandle(counter);
		}
	}

	@Override
	public SlotOwner.CounterHolder getCounter(TreeSlot parent) {
		return parent.getOwner().integerCounter;
	}

	@Override
	public int insert(Integer e) {
		// the new entry's index is the size before adding
		int index = handle.size();
		handle.addInteger(e);
		counter.count++;
		return index;
	}

	@Override
	public Integer read(SlotContext sc) {
		return sc.readInteger();
	}

	@Override
	public void moveEntry(SlotStore tn, int oldSub, int oldArr, int newSub, int newArr) {
		if (oldSub != newSub) {
			tn.moveInteger(oldSub, newSub);
		}
	}

	@Override
	public Integer convert(SlotFactory ga, Integer e) {
		return ga.convertInteger(e);
	}

	@Override
	public void remove(SlotStore tn, int arr, int sub) {
		tn.removeInteger(arr);
	}
}
