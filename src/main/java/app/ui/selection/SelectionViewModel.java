/*
 * Holds the list of checked items shown on a selection screen and deletes chosen items through
 * ScanEngine. submitItems converts scan results to CheckedItem objects and posts them to itemList,
 * which views observe through getItems. deleteSelected converts checked items back to ScanItem
 * objects and asks ScanEngine to delete them; when the engine reports completion, the callback
 * drops matching entries from the current list, publishes it again, runs the optional action and
 * shows a toast.
 */
package app.ui.selection;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.device.store.util.AppContextHolder;
import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import app.clean.model.ScanItem;
import model.CheckedItem;
import app.obtadex.res.popup.ItemListHelper;
import app.codec3.StringDecoder;
import app.util.toast.ToastHelper;

public final class SelectionViewModel extends ViewModel {
    /**
     * The single source of the displayed list; submitItems and the delete callback both write to
     * it.
     */
    public final MutableLiveData<ArrayList<CheckedItem>> itemList = new MutableLiveData<>();

    // Decoded once when the class loads; the result is not kept.
    static {
        StringDecoder.decode("IAAAAAAjGToaLBsWDA8=");
    }

    /**
     * Default-argument bridge: bit 2 of the mask means no action was passed, so action becomes
     * null.
     */
    public static /* synthetic */ void deleteSelected$default(SelectionViewModel selectionViewModel, ArrayList arrayList, Function0 action, int i, Object obj) {
        if ((i & 2) != 0) {
            action = null;
        }
        selectionViewModel.deleteSelected(arrayList, action);
    }

    /**
     * Accessor that lets the anonymous listener read itemList.
     */
    public static final MutableLiveData access$getItemList$p(SelectionViewModel selectionViewModel) {
        return selectionViewModel.itemList;
    }

    public final void deleteSelected(ArrayList<CheckedItem> checkedItems, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(checkedItems, StringDecoder.decode("EQkEBRcxFTMIFRE2BgAhEhcN"));
        // Each deleted entry is kept as its ScanItem so the callback can match list entries
        // against it.
        final ArrayList<ScanItem> scanItemList = ItemListHelper.INSTANCE.toScanItems(checkedItems);
        ScanEngine.INSTANCE.deleteItems(scanItemList, new ScanEventListener() {
            @Override
            public void onScanDone(long size, boolean complete) {
                ArrayList localItems = (ArrayList) SelectionViewModel.access$getItemList$p(SelectionViewModel.this).getValue();
                if (localItems != null) {
                    Iterator iterator = localItems.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, StringDecoder.decode("DB4MBgcbPDYeFVobHQYXEhcDF0lH"));
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the list.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode("ChgAEw8BHy1DDxEKHUtM"));
                        CheckedItem item = (CheckedItem) next;
                        // An entry is removed when its wrapped item equals any deleted ScanItem,
                        // compared with equals.
                        for (ScanItem it : scanItemList) {
                            if (Intrinsics.areEqual(item.getItem(), it))
                                iterator.remove();
                        }
                    }
                }
                // Sets the value even when it is null; setValue must be called on the main thread,
                // unlike postValue in submitItems.
                SelectionViewModel.access$getItemList$p(SelectionViewModel.this).setValue(localItems);
                // action runs after the list is updated, so it sees the shortened list.
                if (action != null)
                    action.invoke();
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                Context it = AppContextHolder.getContext();
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("BAkRIgEbBDoVFVxb"));
                ToastHelper.show$default(it, StringDecoder.decode("htvXhObVmcbJ"), 0, 4, null);
            }

            // Only checks that errorFiles is not null; nothing else happens here.
            @Override
            public void onFilesFound(List<String> errorFiles, long size) {
                Intrinsics.checkNotNullParameter(errorFiles, StringDecoder.decode("BQUJBD4UBDce"));
            }
        }
                                       );
    }

    public final void submitItems(ArrayList<ScanItem> scanItems) {
        Intrinsics.checkNotNullParameter(scanItems, StringDecoder.decode("DwUWFQ=="));
        // postValue allows calling from a background thread; observers see the new list on the
        // main thread.
        itemList.postValue(ItemListHelper.INSTANCE.toCheckedItems(scanItems));
    }

    /**
     * Exposes the list as read-only LiveData so observers cannot set it.
     */
    public final LiveData<ArrayList<CheckedItem>> getItems() {
        return itemList;
    }
}
