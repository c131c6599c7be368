package app.main.module.ui.selection;

import java.util.ArrayList;
import java.util.List;

import app.clean.model.ScanItem;

/**
 * The items a swipe-cleaner session (defPackage/CleanerActivity) leaves selected; the page posts it on
 * the EventBus when it closes with any.
 */
public final class SelectedItems {
    public final ArrayList<ScanItem> items = new ArrayList<>();

    public final List<ScanItem> getItems() {
        return items;
    }
}
