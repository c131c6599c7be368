package app.cache.tree.store.core.tree;

import app.cache.tree.core.core.BinderEntry;
import app.cache.tree.core.core.MetaDao;
import app.cache.tree.core.core.TreeItem;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Makes the copies the slots wrap values in (slot/ActivityBinder, CacheManageFragment, ForwardCursor):
 * one copy per value, made on the first request and handed out again after.
 */
public class SlotFactory {

    private final Map<Object, Object> copies = new IdentityHashMap<>();

    public BinderEntry copyEntry(BinderEntry entry) {
        Object copy = copies.get(entry);
        if (copy == null) {
            copies.put(entry, copy = new BinderEntry());
        }
        return (BinderEntry) copy;
    }

    public TreeItem copyItem(TreeItem item) {
        Object copy = copies.get(item);
        if (copy == null) {
            copies.put(item, copy = new TreeItem());
        }
        return (TreeItem) copy;
    }

    public MetaDao copyMeta(MetaDao meta) {
        Object copy = copies.get(meta);
        if (copy == null) {
            copies.put(meta, copy = new MetaDao());
        }
        return (MetaDao) copy;
    }
}
