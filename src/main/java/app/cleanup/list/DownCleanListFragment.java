/*
 * Shows a list of scanned download items, tracks which are selected and their combined size, and
 * deletes the selection after a confirmation dialog. The item list given to the constructor is
 * shared with the adapter, so every removal here is followed by notifyDataSetChanged to redraw the
 * rows. onBindingCreated must run first: it creates the adapter, computes totalSize and registers
 * with EventBus, while onDestroyView unregisters. Sticky EventBus events carrying a
 * DownCleanItemBean can also remove items by path from both the list and the selection.
 */
package app.cleanup.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import app.clean.model.ScanItem;
import recycler.list.adapter.CleanItemAdapter;
import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingFragment;
import app.picker.files.ListCallbackBase;
import app.ui.screens.list.binding.DownCleanLayout;
import app.picker.core.files.dialog.BaseDialog;
import app.tabs.ui.parse.text.Formatters;
import app.files.select.SelectableFileAdapter;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import defPackage.VideoPlayerActivity;

public final class DownCleanListFragment extends BaseBindingFragment<DownCleanLayout> {

    /**
     * Kept by reference, not copied, and handed to CleanItemAdapter, so removing entries here
     * changes what the adapter shows once it is notified.
     */
    public final ArrayList<ScanItem> items;

    /**
     * Selected subset of items. The code clears, refills and prunes it in place rather than
     * replacing it, so other holders of the same reference see each change.
     */
    public ArrayList<ScanItem> selectedItems;

    /**
     * Sum of getSize() over items, in the units Formatters.formatSize expects. It is rebuilt from
     * zero in onBindingCreated and reduced on each removal.
     */
    public long totalSize;
    /**
     * Null until onBindingCreated assigns it; every method that reads it throws an
     * uninitialized-property exception when it is still null.
     */
    public CleanItemAdapter adapter;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void dispatchItemChecked(ScanItem scanItem) {
            DownCleanListFragment.onItemChecked(scanItem);
        }
    }

    /**
     * Redraws every row. Calling it before onBindingCreated throws instead of doing nothing.
     */
    public final void notifyAdapter() {
        CleanItemAdapter cleanItemAdapter = this.adapter;
        if (cleanItemAdapter != null) {
            cleanItemAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public DownCleanListFragment(ArrayList<ScanItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        this.items = arrayList;
        this.selectedItems = new ArrayList<>();
    }

    public final ArrayList<ScanItem> getItems() {
        return this.items;
    }

    /**
     * Click handler for the select-all checkbox, which has already toggled its state when this
     * runs. Checked means every item is copied into the selection and the label shows the full
     * totalSize. Unchecked means the selection is emptied and the label loses its selected state.
     */
    public static final void toggleSelectAll(DownCleanLayout downCleanLayout, DownCleanListFragment downCleanListFragment, View view) {
        Intrinsics.checkNotNullParameter(downCleanLayout, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(downCleanListFragment, StringDecoder.decode(""));
        if (downCleanLayout.cbSelectAll.isChecked()) {
            // Clearing before addAll keeps items from appearing twice when some were already
            // selected.
            downCleanListFragment.selectedItems.clear();
            downCleanListFragment.selectedItems.addAll(downCleanListFragment.getItems());
            CleanItemAdapter cleanItemAdapter = downCleanListFragment.adapter;
            if (cleanItemAdapter != null) {
                cleanItemAdapter.notifyDataSetChanged();
                downCleanLayout.tvSelected.setText(Intrinsics.stringPlus(StringDecoder.decode(""), Formatters.formatSize(downCleanListFragment.totalSize)));
                downCleanLayout.tvSelected.setSelected(true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        downCleanListFragment.selectedItems.clear();
        CleanItemAdapter cleanItemAdapter2 = downCleanListFragment.adapter;
        if (cleanItemAdapter2 != null) {
            cleanItemAdapter2.notifyDataSetChanged();
            downCleanLayout.tvSelected.setText(StringDecoder.decode(""));
            downCleanLayout.tvSelected.setSelected(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public static final void onItemChecked(ScanItem scanItem) {
    }

    /**
     * Does nothing when nothing is selected. Otherwise it opens a dialog sized by the selection
     * count, and on confirm hands the selection to a ListCallbackBase whose onUpdate does the list
     * bookkeeping.
     */
    public static final void showDeleteDialog(DownCleanListFragment downCleanListFragment, DownCleanLayout downCleanLayout, View view) {
        Intrinsics.checkNotNullParameter(downCleanListFragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(downCleanLayout, StringDecoder.decode(""));
        if (downCleanListFragment.selectedItems.size() <= 0) {
            return;
        }
        // With no host activity, for example when the fragment is detached, no dialog is shown.
        FragmentActivity dialogHost = downCleanListFragment.getActivity();
        if (dialogHost != null) {
            int size = downCleanListFragment.selectedItems.size();
            new BaseDialog(dialogHost, size) {
                @Override
                public void onConfirm() {
                    final BaseDialog dialog = this;
                    ArrayList list = DownCleanListFragment.access$getSelectedItems$p(downCleanListFragment);
                    new ListCallbackBase(list) {
                        @Override
                        public void onUpdate() {
                            ArrayList<ScanItem> selection = DownCleanListFragment.access$getSelectedItems$p(downCleanListFragment);
                            for (ScanItem scanItem : selection) {
                                // Size is subtracted only when remove finds the item, so a
                                // selected entry no longer in items leaves totalSize alone.
                                // Example: sizes 10, 20 and 30 (total 60) with 20 and 30 selected
                                // leave one item and a total of 10.
                                if (downCleanListFragment.getItems().remove(scanItem)) downCleanListFragment.totalSize -= scanItem.getSize();
                            }
                            // The selection is emptied after the loop rather than during it, which
                            // keeps the for-each iteration valid.
                            selection.clear();
                            CleanItemAdapter cleanItemAdapter = DownCleanListFragment.access$getAdapter$p(downCleanListFragment);
                            if (cleanItemAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                throw null;
                            }
                            cleanItemAdapter.notifyDataSetChanged();
                            downCleanLayout.tvSelected.setText(StringDecoder.decode(""));
                            dialog.dismiss();
                        }
                    };
                }
            }.show();
        }
    }

    /**
     * Sticky with MAIN thread mode, so an event posted before registration is still delivered when
     * onBindingCreated registers, and the UI calls happen on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSound(DownCleanItemBean downCleanItemBean) {
        Intrinsics.checkNotNullParameter(downCleanItemBean, StringDecoder.decode(""));
        // One-element list holding the event's item, passed to ListCallbackBase below.
        ArrayList arrayList = new ArrayList();
        arrayList.add(downCleanItemBean.getItem());
        // Only type 0 removes anything. For other types the method only refreshes the adapter.
        if (downCleanItemBean.getType() == 0) {
            ListIterator<ScanItem> listIterator = this.items.listIterator();
            Intrinsics.checkNotNullExpressionValue(listIterator, StringDecoder.decode(""));
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(""));
                ScanItem scanItem = (ScanItem) next;
                // Matching is by path, not by object identity, so every entry with that path is
                // removed and its size subtracted, duplicates included.
                if (Intrinsics.areEqual(scanItem.getPath(), downCleanItemBean.getItem().getPath())) {
                    this.totalSize -= scanItem.getSize();
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // direct list.remove would cause mid-loop.
                    listIterator.remove();
                }
            }
            // The same path is pruned from the selection so it cannot refer to an item that is
            // gone; no size is changed here because totalSize counts all items, not selected ones.
            ListIterator<ScanItem> selectedIterator = this.selectedItems.listIterator();
            Intrinsics.checkNotNullExpressionValue(selectedIterator, StringDecoder.decode(""));
            while (selectedIterator.hasNext()) {
                Object next2 = selectedIterator.next();
                Intrinsics.checkNotNullExpressionValue(next2, StringDecoder.decode(""));
                if (Intrinsics.areEqual(((ScanItem) next2).getPath(), downCleanItemBean.getItem().getPath())) {
                    selectedIterator.remove();
                }
            }
        }
        CleanItemAdapter cleanItemAdapter = this.adapter;
        if (cleanItemAdapter != null) {
            cleanItemAdapter.notifyDataSetChanged();
            new ListCallbackBase(arrayList) {
                @Override
                public void onUpdate() {
                }
            };
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public DownCleanLayout inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        // Passing false leaves attaching the view to the fragment machinery.
        DownCleanLayout inflate = DownCleanLayout.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(DownCleanLayout downCleanLayout, Bundle bundle) {
        Intrinsics.checkNotNullParameter(downCleanLayout, StringDecoder.decode(""));
        EventBus.getDefault().register(this);
        this.adapter = new CleanItemAdapter(this.items);
        // Reset before summing so a recreated view does not add the sizes on top of an earlier
        // total.
        this.totalSize = 0;
        Iterator<ScanItem> it = this.items.iterator();
        while (it.hasNext()) {
            this.totalSize += it.next().getSize();
        }
        downCleanLayout.tvTotal.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode("") + this.items.size() + StringDecoder.decode(""));
        downCleanLayout.cbSelectAll.setOnClickListener(v -> toggleSelectAll(downCleanLayout, this, v));
        CleanItemAdapter cleanItemAdapter = this.adapter;
        if (cleanItemAdapter != null) {
            // The row binder gets the same selection list and the value 2. Its callbacks update
            // the selected-size label and keep the select-all checkbox in step with the selection.
            cleanItemAdapter.register(ScanItem.class, new SelectableFileAdapter(this.selectedItems, 2) {
                @Override
                public void onItemChecked(ScanItem scanItem, boolean selected) {
                    Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
                    DownCleanListFragment.companion.dispatchItemChecked(scanItem);
                    Context context = DownCleanListFragment.this.getContext();
                    if (context != null) {
                        DownCleanListFragment.this.startActivity(VideoPlayerActivity.Companion.createIntent(context, scanItem, selected));
                    }
                }

                @Override
                public void showTotalSize(String sizeText) {
                    Intrinsics.checkNotNullParameter(sizeText, StringDecoder.decode(""));
                    downCleanLayout.tvSelected.setText(Intrinsics.stringPlus(StringDecoder.decode(""), sizeText));
                    // This callback only ever clears the label's selected state, and only when
                    // nothing is selected; showSelectedSize is the one that sets it.
                    if (getSelected().size() == 0) {
                        downCleanLayout.tvSelected.setSelected(false);
                    }
                    ArrayList<ScanItem> allItems = DownCleanListFragment.this.getItems();
                    // Checked only when the list is non-empty and everything is selected. For
                    // example, 3 of 3 selected gives true, 2 of 3 gives false, and 0 items gives
                    // false rather than an all-selected empty list.
                    downCleanLayout.cbSelectAll.setChecked(allItems.size() > 0 && getSelected().size() == allItems.size());
                }

                @Override
                public void showSelectedSize(String sizeText) {
                    Intrinsics.checkNotNullParameter(sizeText, StringDecoder.decode(""));
                    downCleanLayout.tvSelected.setText(Intrinsics.stringPlus(StringDecoder.decode(""), sizeText));
                    if (getSelected().size() > 0) {
                        downCleanLayout.tvSelected.setSelected(true);
                    }
                    ArrayList<ScanItem> allItems = DownCleanListFragment.this.getItems();
                    downCleanLayout.cbSelectAll.setChecked(allItems.size() > 0 && getSelected().size() == allItems.size());
                }
            });
            RecyclerView recyclerView = downCleanLayout.recyclerView;
            CleanItemAdapter cleanItemAdapter2 = this.adapter;
            if (cleanItemAdapter2 != null) {
                recyclerView.setAdapter(cleanItemAdapter2);
                // With nothing to select, the select-all checkbox is hidden.
                if (this.items.isEmpty()) {
                    View view = downCleanLayout.cbSelectAll;
                    Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
                    view.setVisibility(View.GONE);
                }
                // The selected-size label doubles as the delete button.
                downCleanLayout.tvSelected.setOnClickListener(v -> showDeleteDialog(this, downCleanLayout, v));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep a reference to the fragment and keep delivering events
        // to a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static read of selectedItems used by the anonymous dialog and callback classes in
     * showDeleteDialog.
     */
    public static final ArrayList access$getSelectedItems$p(DownCleanListFragment downCleanListFragment) {
        return downCleanListFragment.selectedItems;
    }

    /**
     * Static read of adapter. It may return null, and callers check for that before use.
     */
    public static final CleanItemAdapter access$getAdapter$p(DownCleanListFragment downCleanListFragment) {
        return downCleanListFragment.adapter;
    }
}
