/*
 * Holds one group of scan results: a list of ScanItem entries, display fields (title, summary,
 * icon, view type) and size totals that callers set. isCleanable and isAllSelected read the sizes
 * and the items' selection state, and isAllSelected depends on isCleanable answering first.
 * prepare recomputes count and totalSize from the items' children. DisplayGroupSorter creates
 * parent groups of this type and folds other groups into them as ScanItem entries.
 */
package app.clean.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class JunkGroup {
    /**
     * groupType 1000 and an empty key stay until a caller sets them; setKey rejects null, unlike
     * the other setters.
     */
    public int groupType = 1000;
    public String key = "";

    /**
     * May be null; isCleanable and prepare treat a null list as having nothing in it.
     */
    public ArrayList<ScanItem> items;
    public String title;
    public String summary;
    public transient Drawable icon;
    public long totalSize;
    public long cleanableSize;
    public int viewType = 2;
    public long selectedSize;
    /** Number of files the group stands for (not the number of items, which may be folders). */
    public long count;

    /**
     * True only when the group is cleanable and either cleanableSize equals a positive totalSize
     * or every item reports isSelected. Example: cleanableSize 50 of totalSize 80 with items
     * selected, selected, unselected returns false at the third item.
     */
    public final boolean isAllSelected() {
        if (!this.isCleanable()) {
            return false;
        } else if (this.cleanableSize > 0L && this.cleanableSize == this.totalSize) {
            return true;
        } else {
            ArrayList<ScanItem> items = this.items;
            // This check cannot fail here: isCleanable returned true, and that requires a
            // non-null, non-empty list.
            Intrinsics.checkNotNull(items);
            Iterator<ScanItem> iterator = items.iterator();
            ScanItem item;

            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                item = iterator.next();
            } while(item.isSelected());

            return false;
        }
    }

    public final int getGroupType() {
        return this.groupType;
    }

    public final String getKey() {
        return this.key;
    }

    public final ArrayList<ScanItem> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final long getCleanableSize() {
        return this.cleanableSize;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final long getSelectedSize() {
        return this.selectedSize;
    }

    public final void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setItems(ArrayList<ScanItem> items) {
        this.items = items;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final void setCleanableSize(long cleanableSize) {
        this.cleanableSize = cleanableSize;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public final long getCount() {
        return this.count;
    }

    public final void setCount(long count) {
        this.count = count;
    }

    // Intentionally does nothing.
    public final void setState(int state) {}

    /**
     * True when items is non-null and non-empty and either cleanableSize is positive or some item
     * has a selection. A positive cleanableSize with an empty or null list still gives false.
     */
    public final boolean isCleanable() {
        ArrayList<ScanItem> list = this.items;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                if (this.cleanableSize > 0L) {
                    return true;
                }

                ArrayList<ScanItem> current = this.items;
                Intrinsics.checkNotNull(current);
                Iterator<ScanItem> iterator = current.iterator();

                while(iterator.hasNext()) {
                    ScanItem item = iterator.next();
                    if (item.hasSelection()) {
                        return true;
                    }
                }
                return false;
            }
        }

        return false;
    }

    // defPackage/PhotoPreviewActivity (each photo group before its photos are read): the count and total
    // size are worked out again from the items' photos; a group without items counts 0.
    public final void prepare() {
        // Example: items with 3, 2 and null children give count 5, and totalSize is the sum of
        // those five children's getSize; the items' own sizes are not added.
        long photos = 0L;
        long bytes = 0L;
        if (this.items != null) {
            for (ScanItem item : this.items) {
                ArrayList<ScanItem> children = item.getChildren();
                if (children == null) {
                    continue;
                }
                for (ScanItem child : children) {
                    photos++;
                    bytes += child.getSize();
                }
            }
        }
        // Both fields are overwritten, not added to, so calling prepare again on the same items
        // gives the same result.
        this.count = photos;
        this.totalSize = bytes;
    }

    // app.about.TabGroupMerger.merge: the path the group stands for (its video/image kind is read from it)
    public String path;
}
