/*
 * Stores Node entries for a tree slot, binding the node at construction to the owner's node
 * counter and the parent's handle for it. Insert appends through the handle and counts the entry,
 * and the other operations pass through to the context, factory or store supplied per call.
 */
package app.cache.tree.slot;

import app.cache.tree.model.base.Node;
import app.cache.tree.model.base.SlotOwner;
import app.cache.tree.model.base.TreeSlot;
import app.cache.tree.model.base.context.SlotContext;
import app.cache.tree.storage.core.space.SlotSpace;
import app.cache.tree.storage.core.store.SlotFactory;
import app.cache.tree.storage.core.store.SlotStore;

/**
 * Slot node holding Node entries, counted by the owner's node counter.
 */
public class NodeSlotNode extends SlotNode<Node> {
	public SlotOwner.CounterHolder counter = null;
	public TreeSlot.SlotHandle handle = null;

	public NodeSlotNode(SlotSpace sc, TreeSlot creator, TreeSlot parent, SlotStore store) {
		super(sc, creator, store);
		if (parent != null) {
			this.counter = parent.getOwner().nodeCounter;
			this.handle = parent.getHandle(counter);
		}
	}
	
	@Override
	public SlotOwner.CounterHolder getCounter(TreeSlot parent) {
		return parent.getOwner().nodeCounter;
	}

	@Override
	public int insert(Node e) {
		counter.count++;
		return handle.addNode(e);
	}

	@Override
	public Node read(SlotContext sc) {
		return sc.readNode();
	}

	@Override
	public void moveEntry(SlotStore tn, int oldArr, int oldSub, int newArr, int newSub) {
		// Only the arr index drives a move, so an unchanged arr skips the store call even if sub
		// changed.
		if (oldArr != newArr) {
			tn.moveNode(oldArr, newArr);
		}
	}

	@Override
	public Node convert(SlotFactory ga, Node e) {
		return ga.convertNode(e);
	}

	@Override
	public void remove(SlotStore tn, int arr, int sub) {
		// Removal is keyed by arr; sub is ignored.
		tn.removeNode(arr);
	}
}
