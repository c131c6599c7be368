package app.model.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;

public final class SelectionStore {
    public static final SelectionStore INSTANCE = new SelectionStore();
    /**
     * This is a single static list shared by every caller, and getSelectedItems returns it live
     * rather than as a copy.
     */
    public static final ArrayList<ScanItem> selectedItems = new ArrayList<>();

    public final List<ScanItem> getSelectedItems() {
        return selectedItems;
    }

    public final void clear() {
        selectedItems.clear();
    }

    /**
     * The list is cleared before copying, so passing selectedItems itself leaves it empty.
     */
    public final void replace(List<ScanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("DwUWFQ=="));
        selectedItems.clear();
        selectedItems.addAll(list);
    }
}
