/*
 * Keeps the scan result groups in LiveData and deletes the user's selected items after
 * confirmation in a dialog. When the user confirms, the dialog's action walks the groups. It
 * removes whole groups that are fully selected, or calls collectSelected recursively to pull out
 * the selected items and shrink the sizes of the groups and parents that remain. The list is
 * changed in place and handed to ScanEngine for deletion. Once deletion is done, the same list is
 * set again on the main thread and the caller's action runs.
 */
package app.cache.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanEventListener;
import app.codec3.StringDecoder;
import app.search.suggest.SuggestDialog;

public final class CacheCleanViewModel extends ViewModel {
    /**
     * The confirm action removes entries from the very list object it reads here, so observers see
     * changes only when it is set again.
     */
    public final MutableLiveData<ArrayList<JunkGroup>> groups = new MutableLiveData<>();
    static {
        StringDecoder.decode("JxkVDQcWESsINx0XHi4KFwYA");
    }

    /**
     * Adds getSize of each listed item without looking at children, so sizes 10 and 25 give 35 and
     * an empty list gives 0.
     */
    public final long sumSize(List<ScanItem> list) {
        long j = 0;
        for (ScanItem scanItem : list) {
            j += scanItem.getSize();
        }
        return j;
    }

    /**
     * Clears only the direct items of each group, not their children, and sets no new value, so
     * observers are not notified.
     */
    public final void resetSelection() {
        ArrayList<JunkGroup> value = this.groups.getValue();
        if (value != null) {
            for (JunkGroup junkGroup : value) {
                ArrayList<ScanItem> items = junkGroup.getItems();
                if (items != null) {
                    for (ScanItem scanItem : items) {
                        scanItem.setSelected(false);
                        scanItem.setSizeTotal(0L);
                    }
                }
            }
        }
    }

    public final LiveData<ArrayList<JunkGroup>> getGroups() {
        return this.groups;
    }

    public final void setGroups(ArrayList<JunkGroup> arrayList) {
        this.groups.setValue(arrayList);
    }

    /**
     * Removes from the given list, and returns, the items to delete, so the caller's list is
     * changed in place. A null or empty list yields an immutable empty list.
     */
    public final List<ScanItem> collectSelected(ArrayList<ScanItem> arrayList) {
        List<ScanItem> emptyList;
        List<ScanItem> arrayList2 = new ArrayList<>();
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator<ScanItem> it = arrayList.iterator();
            Iterator<ScanItem> itemsIterator = it;
            while (itemsIterator.hasNext()) {
                ScanItem next = itemsIterator.next();
                ScanItem scanItem = next;

                // A selected item whose sizeTotal is positive and equals its size is taken whole.
                // It is also marked pinned.
                if (scanItem.isSelected() && scanItem.getSizeTotal() > 0 && scanItem.getSizeTotal() == scanItem.getSize()) {
                    scanItem.setPinned(true);
                    arrayList2.add(scanItem);
                    itemsIterator.remove();
                } else if (scanItem.getChildren() != null && scanItem.isSelected()) {
                    // Worked case: parent size 100 with children of 30 (fully selected) and 70.
                    // The 30 is returned, the parent drops to 70, and it stays because one child
                    // remains.
                    List<ScanItem> collectSelected = collectSelected(scanItem.getChildren());
                    scanItem.setSize(scanItem.getSize() - sumSize(collectSelected));
                    scanItem.setSizeTotal(0L);
                    arrayList2.addAll(collectSelected);
                    if (scanItem.getChildren() != null) {
                        ArrayList<ScanItem> children = scanItem.getChildren();

                        if (!children.isEmpty()) {
                            ArrayList<ScanItem> children2 = scanItem.getChildren();
                            int size = children2.size();

                            // Keep the item while any child remains.
                            if (size >= 1) {
                                continue;
                            }
                        }
                    }
                    // Reached when the children are null or empty. The parent
                    // is then dropped from the list.
                    itemsIterator.remove();
                } else if (scanItem.getChildren() == null && scanItem.isPinned()) {
                    // Takes a childless item that was pinned earlier even when it is not selected.
                    arrayList2.add(scanItem);
                    itemsIterator.remove();
                }
            }

            return arrayList2;
        } else {

            emptyList = CollectionsKt.emptyList();
            return emptyList;
        }
    }

    /**
     * The action may be null and runs only after deletion reports done. If nothing is selected,
     * neither the engine nor the action is called.
     */
    public final void showConfirmDialog(Context context, final Function0<Unit> action) {
        final class ConfirmAction extends Lambda implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                deleteSelected();
                return Unit.INSTANCE;
            }

            /**
             * Takes a whole group only when it is all selected and its positive selectedSize
             * equals totalSize. The group is then removed even if it has no items.
             */
            public final void deleteSelected() {
                ArrayList<ScanItem> selectedItems = new ArrayList<>();
                ArrayList tabs = CacheCleanViewModel.this.groups.getValue();

                if (tabs != null) {
                    CacheCleanViewModel  it = CacheCleanViewModel.this;
                    Iterator iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        JunkGroup junkGroup = (JunkGroup) next;

                        if (junkGroup.isAllSelected() && junkGroup.getSelectedSize() > 0 && junkGroup.getSelectedSize() == junkGroup.getTotalSize()) {
                            ArrayList<ScanItem> items = junkGroup.getItems();
                            if (items != null) {
                                selectedItems.addAll(items);
                            }
                            iterator.remove();
                        } else if (junkGroup.isAllSelected()) {

                            ArrayList<ScanItem> items2 = junkGroup.getItems();
                            if (items2 != null) {

                                List<ScanItem> selectedItemsChildren = it.collectSelected(items2);

                                junkGroup.setTotalSize(junkGroup.getTotalSize() - it.sumSize(selectedItemsChildren));
                                junkGroup.setSelectedSize(0L);

                                selectedItems.addAll(selectedItemsChildren);
                            }
                            ArrayList<ScanItem> items3 = junkGroup.getItems();
                            if (items3 != null) {
                                ArrayList<ScanItem> arrayList = items3;

                                // Groups that still hold items stay in the list.
                                if (!arrayList.isEmpty()) {
                                    continue;
                                }
                            }

                            // Reached when the group's items are null or were all collected.
                            iterator.remove();
                        }
                    }

                    if (selectedItems.size() == 0) {
                        return;
                    }
                    // The collected items across all groups go to the engine in one call.
                    ScanEngine.INSTANCE.deleteItems(selectedItems, new ScanEventListener() {
                        @Override
                        public void onScanDone(long j, boolean z) {
                            // The same list object is passed back so observers see the in-place
                            // removals.
                            // The delete engine reports from its worker; LiveData takes values on the main thread.
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                            groups.setValue(groups.getValue());
                            if (action != null) {
                                action.invoke();
                            }
                            });
                        }

                        @Override
                        public void onFilesFound(List<String> list, long j) {
                            // Failures are not handled here.
                        }
                    });
                }
            }
        }

        // EmptyCallback serves as the dialog's other callback; ConfirmAction does the deletion.
        Dialog dialog = new SuggestDialog(context, 0,
                EmptyCallback.INSTANCE, new ConfirmAction());
        // Gravity and layout are applied only when the dialog has a window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -2);
        }
        dialog.show();
    }

}
