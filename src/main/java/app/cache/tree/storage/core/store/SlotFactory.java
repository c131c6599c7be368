package app.cache.tree.storage.core.store;

import app.cache.tree.model.base.Item;
import app.cache.tree.model.base.Node;
import app.cache.tree.model.base.Payload;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Converts entries for the slot nodes: one converted entry per given entry, made on the first request
 * and handed out again after. An Integer can't change, so it converts to itself.
 */
public class SlotFactory {

    private final Map<Object, Object> converted = new IdentityHashMap<>();

    public Integer convertInteger(Integer value) {
        return value;
    }

    public Item convertItem(Item item) {
        Object copy = converted.get(item);
        if (copy == null) {
            converted.put(item, copy = new Item());
        }
        return (Item) copy;
    }

    public Node convertNode(Node node) {
        Object copy = converted.get(node);
        if (copy == null) {
            converted.put(node, copy = new Node());
        }
        return (Node) copy;
    }

    public Payload convertPayload(Payload payload) {
        Object copy = converted.get(payload);
        if (copy == null) {
            converted.put(payload, copy = new Payload());
        }
        return (Payload) copy;
    }
}
