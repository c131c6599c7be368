package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.cache.tree.core.core.BinderEntry;
import app.cache.tree.core.core.CleanListener;
import app.cache.tree.core.core.MetaDao;
import app.cache.tree.core.core.SlotNode;
import app.cache.tree.core.core.TreeSlot;
import app.cache.tree.core.core.context.SlotContext;
import app.cache.tree.model.base.Item;
import app.cache.tree.model.base.Node;
import app.cache.tree.model.base.Payload;
import app.cache.tree.slot.ActivityBinder;
import app.cache.tree.slot.CacheManageFragment;
import app.cache.tree.slot.ForwardCursor;
import app.cache.tree.slot.IntegerSlotNode;
import app.cache.tree.slot.ItemSlotNode;
import app.cache.tree.slot.NodeSlotNode;
import app.cache.tree.slot.ValueSlotNode;
import app.cache.tree.slot.core.adapter.core.AbstractCache;
import app.cache.tree.slot.core.adapter.core.PathUtil;
import app.cache.tree.store.core.store.TreeHost;
import app.cache.tree.store.core.tree.SlotFactory;
import app.cache.tree.store.core.tree.SlotStore;
import app.cache.tree.storage.core.space.SlotSpace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The slot tree's own rules (app/cache/tree): lookups, inserts, reads, copies, moves and removals. */
public class SlotTreeTest {

    private static SlotStore table(String... rows) {
        SlotStore store = new SlotStore();
        for (String row : rows) {
            store.rows.add(new ArrayList<>(Arrays.asList((Object[]) row.split(""))));
        }
        return store;
    }

    private static String text(SlotStore store) {
        StringBuilder b = new StringBuilder();
        for (List<Object> row : store.rows) {
            for (Object cell : row) b.append(cell);
            b.append('|');
        }
        return b.toString();
    }

    @Test
    public void cursorLooksUpMetaRowsAndMovesAndRemovesRows() {
        TreeSlot parent = new TreeSlot();
        ForwardCursor cursor = new ForwardCursor(new TreeHost(), new TreeSlot(), parent, new SlotStore());
        MetaDao first = new SlotContext().newMeta();
        MetaDao second = new SlotContext().newMeta();
        parent.getHandle(parent.getCounters().metaCounter).values.addAll(Arrays.asList(first, second));

        assertEquals(1, cursor.locate(second));
        assertEquals(-1, cursor.locate(new MetaDao()));
        assertEquals(2, parent.getCounters().metaCounter.count);
        assertEquals(0, parent.getCounters().entryCounter.count);

        SlotStore store = table("ab", "cd", "ef");
        cursor.shift(store, 0, 7, 2, 9);          // from the first to the third argument
        assertEquals("cd|ef|ab|", text(store));
        cursor.shift(store, 1, 0, 1, 0);          // equal positions: untouched
        assertEquals("cd|ef|ab|", text(store));
        cursor.release(store, 1, 0);
        assertEquals("cd|ab|", text(store));
    }

    @Test
    public void itemSlotMovesAndRemovesColumns() {
        TreeSlot parent = new TreeSlot();
        CacheManageFragment slot = new CacheManageFragment(new TreeHost(), new TreeSlot(), parent, new SlotStore());
        SlotStore store = table("abc", "def");

        slot.shift(store, 9, 0, 9, 2);            // column from the third to the fifth argument
        assertEquals("bca|efd|", text(store));
        slot.release(store, 0, 1);                // removes the column at originIndex
        assertEquals("ba|ed|", text(store));

        assertEquals(-1, slot.locate(new SlotContext().newItem()));
        assertEquals(1, parent.getCounters().itemCounter.count);
    }

    @Test
    public void binderWrapsInTheFactorysCopyAndKeepsNothingInTheStore() {
        TreeSlot parent = new TreeSlot();
        ActivityBinder binder = new ActivityBinder(new TreeHost(), new TreeSlot(), parent, new SlotStore());
        SlotContext context = new SlotContext();
        BinderEntry entry = binder.create(context);
        assertNotSame(entry, binder.create(context));
        parent.getHandle(parent.getCounters().entryCounter).values.add(entry);
        assertEquals(0, binder.locate(entry));
        assertEquals(1, parent.getCounters().entryCounter.count);

        SlotFactory factory = new SlotFactory();
        BinderEntry copy = binder.wrap(factory, entry);
        assertNotSame(entry, copy);
        assertSame(copy, binder.wrap(factory, entry));

        SlotStore store = table("ab", "cd");
        binder.shift(store, 0, 0, 1, 1);
        binder.release(store, 0, 0);
        assertEquals("ab|cd|", text(store));
    }

    @Test
    public void slotNodesInsertReadMoveAndRemoveTheirOwnKind() {
        app.cache.tree.model.base.TreeSlot parent = new app.cache.tree.model.base.TreeSlot();
        app.cache.tree.storage.core.store.SlotStore unused = new app.cache.tree.storage.core.store.SlotStore();
        IntegerSlotNode ints = new IntegerSlotNode(new SlotSpace(), null, parent, unused);
        ItemSlotNode items = new ItemSlotNode(new SlotSpace(), null, parent, unused);
        NodeSlotNode nodes = new NodeSlotNode(new SlotSpace(), null, parent, unused);
        ValueSlotNode values = new ValueSlotNode(new SlotSpace(), null, parent, unused);

        assertEquals(0, ints.insert(7));
        assertEquals(1, ints.insert(8));
        assertEquals(Arrays.asList(7, 8), parent.getHandle(parent.getOwner().integerCounter).entries);
        Item item = new Item();
        assertEquals(0, items.insert(new Item()));
        assertEquals(1, items.insert(item));
        assertEquals(0, nodes.insert(new Node()));
        assertEquals(0, values.insert(new Payload()));
        assertEquals(2, parent.getOwner().integerCounter.count);
        assertEquals(2, parent.getOwner().itemCounter.count);
        assertEquals(1, parent.getOwner().nodeCounter.count);
        assertEquals(1, parent.getOwner().valueCounter.count);

        app.cache.tree.model.base.context.SlotContext context = new app.cache.tree.model.base.context.SlotContext();
        context.input.addAll(Arrays.asList(5, item));
        assertEquals(Integer.valueOf(5), ints.read(context));
        assertSame(item, items.read(context));

        app.cache.tree.storage.core.store.SlotStore store = new app.cache.tree.storage.core.store.SlotStore();
        store.integers.addAll(Arrays.asList(1, 2, 3));
        ints.moveEntry(store, 0, 9, 2, 9);        // integers move by the second and fourth arguments
        assertEquals(Arrays.asList(2, 3, 1), store.integers);
        ints.remove(store, 1, 0);                 // and are removed by arr
        assertEquals(Arrays.asList(2, 1), store.integers);

        Item a = new Item(), b = new Item(), c = new Item();
        store.items.addAll(Arrays.asList(a, b, c));
        items.moveEntry(store, 9, 2, 9, 0);       // items move by sub
        assertEquals(Arrays.asList(c, a, b), store.items);
        items.remove(store, 0, 1);                // and are removed by sub
        assertEquals(Arrays.asList(c, b), store.items);

        Node n1 = new Node(), n2 = new Node();
        store.nodes.addAll(Arrays.asList(n1, n2));
        nodes.moveEntry(store, 0, 5, 1, 5);       // nodes move by arr
        assertEquals(Arrays.asList(n2, n1), store.nodes);
        nodes.remove(store, 1, 0);
        assertEquals(Arrays.asList(n2), store.nodes);

        Payload p1 = new Payload(), p2 = new Payload();
        store.payloads.addAll(Arrays.asList(p1, p2));
        values.moveEntry(store, 1, 0, 1, 1);      // equal arr: untouched
        assertEquals(Arrays.asList(p1, p2), store.payloads);
        values.remove(store, 0, 1);
        assertEquals(Arrays.asList(p2), store.payloads);

        app.cache.tree.storage.core.store.SlotFactory factory = new app.cache.tree.storage.core.store.SlotFactory();
        assertNotSame(p1, values.convert(factory, p1));
        assertSame(values.convert(factory, p1), values.convert(factory, p1));
    }

    @Test
    public void adaptersCountHitsLoadInOrderAndMoveWithinTheirKind() {
        TreeSlot parent = new TreeSlot();
        AbstractCache nodes = new AbstractCache(null, null, parent, null);
        PathUtil paths = new PathUtil(null, null, parent, null);
        SlotNode node = new SlotNode();
        CleanListener path = new CleanListener();
        nodes.handle.values.add(node);
        paths.handle.values.addAll(Arrays.asList(new CleanListener(), path));

        assertEquals(0, nodes.indexOf(node));
        assertEquals(1, paths.indexOf(path));
        assertEquals(-1, paths.indexOf(new CleanListener()));
        assertEquals(1, parent.context().counterHolder.hits);
        assertEquals(2, parent.context().pathCounter.hits);

        SlotContext context = new SlotContext();
        context.input.addAll(Arrays.asList(node, path));
        assertSame(node, nodes.load(context));
        assertSame(path, paths.load(context));

        app.cache.tree.slot.core.tree.SlotStore store = new app.cache.tree.slot.core.tree.SlotStore();
        SlotNode x = new SlotNode(), y = new SlotNode(), z = new SlotNode();
        store.nodes.addAll(Arrays.asList(x, y, z));
        nodes.update(store, 9, 0, 9, 2);          // from the third to the fifth argument
        assertEquals(Arrays.asList(y, z, x), store.nodes);
        nodes.release(store, 9, 1);               // at the third argument
        assertEquals(Arrays.asList(y, x), store.nodes);
        store.paths.add(path);
        paths.release(store, 9, 0);
        assertEquals(0, store.paths.size());
        assertEquals(2, store.nodes.size());

        app.cache.tree.slot.core.tree.SlotFactory factory = new app.cache.tree.slot.core.tree.SlotFactory();
        assertNotSame(path, paths.create(factory, path));
        assertSame(paths.create(factory, path), paths.create(factory, path));
    }
}
