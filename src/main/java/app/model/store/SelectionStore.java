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

    // The names the screens use: VideoCleanActivity hands its list over with save and drops it with
    // reset; SelectionActivity3 takes it with getItems.
    public final void save(List<ScanItem> list) {
        replace(list);
    }

    public final void reset() {
        clear();
    }

    public final List<ScanItem> getItems() {
        return getSelectedItems();
    }
}
