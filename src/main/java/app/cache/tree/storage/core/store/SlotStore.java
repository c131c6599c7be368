package app.cache.tree.storage.core.store;

import app.cache.tree.model.base.Item;
import app.cache.tree.model.base.Node;
import app.cache.tree.model.base.Payload;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the slot nodes keep their entries, one list per kind; an entry's index is its position in its
 * list.
 */
public class SlotStore {

    public final List<Integer> integers = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Node> nodes = new ArrayList<>();
    public final List<Payload> payloads = new ArrayList<>();

    public void moveInteger(int from, int to) {
        integers.add(to, integers.remove(from));
    }

    public void removeInteger(int index) {
        integers.remove(index);
    }

    public void moveItem(int from, int to) {
        items.add(to, items.remove(from));
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void moveNode(int from, int to) {
        nodes.add(to, nodes.remove(from));
    }

    public void removeNode(int index) {
        nodes.remove(index);
    }

    public void movePayload(int from, int to) {
        payloads.add(to, payloads.remove(from));
    }

    public void removePayload(int index) {
        payloads.remove(index);
    }
}
