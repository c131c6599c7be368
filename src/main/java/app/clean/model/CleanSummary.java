/*
 * Serializable holder for clean-up results: freed and total byte sizes, a file count, a cap value,
 * a list of ScanItem entries and a set of string keys. It holds no logic. Every field is public
 * and also has a plain getter, so callers fill and read it directly.
 */
package app.clean.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class CleanSummary implements Serializable {
    public long freedSize;
    public long totalSize;
    /**
     * Defaults to 1000; the class only stores this value and does not cap the items list itself.
     */
    public int maxItems = 1000;
    public ArrayList<ScanItem> items = new ArrayList<ScanItem>();

    public HashSet<String> keys = new HashSet<String>();

    /** Number of files summed up here. */
    public long count;

    public final long getCount() {
        return this.count;
    }

    public final void setCount(long count) {
        this.count = count;
    }

    public final int getMaxItems() {
        return this.maxItems;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final ArrayList<ScanItem> getItems() {
        return this.items;
    }

    public final void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final long getFreedSize() {
        return this.freedSize;
    }

    public final void setItems(ArrayList<ScanItem> items) {
        // checkNotNullParameter throws on null, so this setter can never leave items null.
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setFreedSize(long freedSize) {
        this.freedSize = freedSize;
    }

    public final HashSet<String> getKeys() {
        return this.keys;
    }
}
