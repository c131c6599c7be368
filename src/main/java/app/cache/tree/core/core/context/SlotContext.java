package app.cache.tree.core.core.context;

import app.cache.tree.core.core.AccountEntry;
import app.cache.tree.core.core.ApkEntry;
import app.cache.tree.core.core.BinderEntry;
import app.cache.tree.core.core.CleanListener;
import app.cache.tree.core.core.MetaDao;
import app.cache.tree.core.core.SampleEntry;
import app.cache.tree.core.core.SlotNode;
import app.cache.tree.core.core.TreeItem;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * What the slots make and read values from: the slots in slot/ make new values (newEntry, newItem,
 * newMeta); the adapters in slot/core/adapter/core load the next value waiting in {@link #input}.
 */
public class SlotContext {

    /** Values waiting to be loaded, first in first out. */
    public final Deque<Object> input = new ArrayDeque<>();

    public BinderEntry newEntry() {
        return new BinderEntry();
    }

    public TreeItem newItem() {
        return new TreeItem();
    }

    public MetaDao newMeta() {
        return new MetaDao();
    }

    public SlotNode node() {
        return (SlotNode) input.remove();
    }

    public SampleEntry sample() {
        return (SampleEntry) input.remove();
    }

    public AccountEntry account() {
        return (AccountEntry) input.remove();
    }

    public ApkEntry apk() {
        return (ApkEntry) input.remove();
    }

    public CleanListener paths() {
        return (CleanListener) input.remove();
    }
}
