package app.cache.tree.slot.core.tree;

import app.cache.tree.core.core.AccountEntry;
import app.cache.tree.core.core.ApkEntry;
import app.cache.tree.core.core.CleanListener;
import app.cache.tree.core.core.SampleEntry;
import app.cache.tree.core.core.SlotNode;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Makes the values the adapters of slot/core/adapter/core create for a given one: one new value per
 * given value, made on the first request and handed out again after.
 */
public class SlotFactory {

    private final Map<Object, Object> made = new IdentityHashMap<>();

    private Object madeFor(Object value, Supplier<Object> maker) {
        Object copy = made.get(value);
        if (copy == null) {
            made.put(value, copy = maker.get());
        }
        return copy;
    }

    public SlotNode createNode(SlotNode node) {
        return (SlotNode) madeFor(node, SlotNode::new);
    }

    public SampleEntry createSample(SampleEntry sample) {
        return (SampleEntry) madeFor(sample, SampleEntry::new);
    }

    public AccountEntry createAccount(AccountEntry account) {
        return (AccountEntry) madeFor(account, AccountEntry::new);
    }

    public ApkEntry createApk(ApkEntry apk) {
        return (ApkEntry) madeFor(apk, ApkEntry::new);
    }

    public CleanListener createPath(CleanListener paths) {
        return (CleanListener) madeFor(paths, CleanListener::new);
    }
}
