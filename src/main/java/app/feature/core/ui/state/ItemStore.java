/*
 * Keeps one process-wide list of scan items in a static field shared by every caller. setItems
 * replaces its contents, and getItems returns that same live list rather than a copy.
 */
package app.feature.core.ui.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;

/**
 * Holds the current list of scan items
 */
public final class ItemStore {
    public static final ItemStore INSTANCE = new ItemStore();
    public static final ArrayList<ScanItem> items = new ArrayList<>();

    public final List<ScanItem> getItems() {
        return items;
    }

    public final void clear() {
        items.clear();
    }

    public final void setItems(List<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("DwUWFQ=="));
        // clear runs before addAll, so passing the list returned by getItems leaves the store
        // empty.
        items.clear();
        items.addAll(list);
    }
}
