package app.cache.tree.slot.core.tree;

import app.cache.tree.core.core.AccountEntry;
import app.cache.tree.core.core.ApkEntry;
import app.cache.tree.core.core.CleanListener;
import app.cache.tree.core.core.SampleEntry;
import app.cache.tree.core.core.SlotNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the adapters of slot/core/adapter/core keep their values, one list per kind; a value's index is
 * its position in its list.
 */
public class SlotStore {

    public final List<SlotNode> nodes = new ArrayList<>();
    public final List<SampleEntry> samples = new ArrayList<>();
    public final List<AccountEntry> accounts = new ArrayList<>();
    public final List<ApkEntry> apks = new ArrayList<>();
    public final List<CleanListener> paths = new ArrayList<>();

    public void moveNode(int from, int to) {
        nodes.add(to, nodes.remove(from));
    }

    public void releaseNode(int index) {
        nodes.remove(index);
    }

    public void moveSample(int from, int to) {
        samples.add(to, samples.remove(from));
    }

    public void releaseSample(int index) {
        samples.remove(index);
    }

    public void moveAccount(int from, int to) {
        accounts.add(to, accounts.remove(from));
    }

    public void releaseAccount(int index) {
        accounts.remove(index);
    }

    public void moveApk(int from, int to) {
        apks.add(to, apks.remove(from));
    }

    public void releaseApk(int index) {
        apks.remove(index);
    }

    public void movePath(int from, int to) {
        paths.add(to, paths.remove(from));
    }

    public void releasePath(int index) {
        paths.remove(index);
    }
}
