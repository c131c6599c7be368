package app.cache.tree.model.base.context;

import app.cache.tree.model.base.Item;
import app.cache.tree.model.base.Node;
import app.cache.tree.model.base.Payload;
import java.util.ArrayDeque;
import java.util.Deque;

/** What the slot nodes read their entries from: the entries waiting in {@link #input}, first in first out. */
public class SlotContext {

    public final Deque<Object> input = new ArrayDeque<>();

    public Integer readInteger() {
        return (Integer) input.remove();
    }

    public Item readItem() {
        return (Item) input.remove();
    }

    public Node readNode() {
        return (Node) input.remove();
    }

    public Payload readPayload() {
        return (Payload) input.remove();
    }
}
