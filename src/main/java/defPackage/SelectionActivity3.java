/*
 * Shows the items held by SelectionStore in a three-column grid where the user can tick single
 * items, tick all of them, open one in VideoPlayActivity, or remove the ticked ones through a
 * confirmation dialog. onBindingCreated wires the three buttons and builds the SelectAdapter,
 * whose selection callback keeps the select-all checkbox, its label colour and the delete button's
 * background in step with the adapter's selected set. The selectedItems list is the data the
 * adapter shows: the select-all and delete handlers change that list or its items, then pass it
 * back through setList to redraw. Companion.start opens the screen for a result with request code
 * 2.
 */
package defPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import toolkit.ktx.android.activity.ActivityUtils;
import app.clean.model.ScanItem;
import app.ui.loading.list.SelectAdapter;
import defPackage.databinding.SelectionActivity3Binding;
import app.model.store.SelectionStore;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.TimeChangeListener;
import app.core.common.ui.ColorIds;
import app.core.common.ui.DrawableIds;
import app.codec3.StringDecoder;
import app.core.ui.base.BaseBindingActivity;
import app.util.toast.ToastHelper;

public final class SelectionActivity3 extends BaseBindingActivity<SelectionActivity3Binding> {
    /**
     * Holds the static entry point used to launch this screen.
     */
    public static final Companion companion = new Companion();
    /**
     * Assigned in onBindingCreated; every click handler and the selection callback read it, so
     * none of them may run before that method has set it.
     */
    public SelectAdapter adapter;
    /**
     * toMutableList gives this screen its own list, so removals here leave the store's list
     * untouched, while setSelected calls still act on the shared ScanItem objects.
     */
    public final List<ScanItem> selectedItems = CollectionsKt.toMutableList(SelectionStore.INSTANCE.getItems());

    public SelectionActivity3() {
        StringDecoder.decode("NQUBBAExFSsMCBgBKAARGhUFERg=");
    }

    @Override // app.core.ui.base.BaseBindingActivity
    public SelectionActivity3Binding inflateBinding(LayoutInflater layoutInflater) {
        SelectionActivity3Binding inflate = SelectionActivity3Binding.inflate(layoutInflater, null, false);
        return inflate;
    }

    /**
     * The delete button uses this to look active whenever at least one item is ticked, and
     * inactive once the selection is cleared or deleted.
     */
    public final void updateBackground(TextView textView, boolean z) {
        textView.setBackground(androidx.core.content.ContextCompat.getDrawable(this, z ? DrawableIds.selectedBackground : DrawableIds.normalBackground));
    }

    /**
     * Keeps the "select all" label colour matching the checkbox state.
     */
    public final void applyTextColor(TextView textView, boolean z) {
        textView.setTextColor(z ? getResources().getColor(ColorIds.selectedColor) : getResources().getColor(ColorIds.normalColor));
    }

    @Override // app.core.ui.base.BaseBindingActivity
    public void onBindingCreated(final SelectionActivity3Binding listFooterBinding, Bundle bundle) {
        ActivityUtils.attach(this);
        ActivityUtils.monitor(this);
        listFooterBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SelectionActivity3.onBackClick(SelectionActivity3.this, view);
            }
        });
        listFooterBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SelectionActivity3.onDeleteClick(SelectionActivity3.this, view);
            }
        });
        listFooterBinding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The binding is passed along because the handler reads the checkbox's checked
                // state from it.
                SelectionActivity3.onSelectAllClick(listFooterBinding, SelectionActivity3.this, view);
            }
        });
        SelectAdapter selectAdapter = new SelectAdapter();
        // The adapter calls back here with true when an item becomes ticked and false when one is
        // unticked.
        selectAdapter.setListener(new SelectAdapter.OnSelectListener() {
            @Override // app.ui.loading.list.SelectAdapter.OnSelectListener
            public void onSelectionChanged(boolean z) {
                List list2;
                SelectAdapter selectAdapter2 = SelectionActivity3.this.adapter;
                LinkedHashSet<ScanItem> selectedItems = selectAdapter2.getSelectedItems();
                // The size of the adapter's selected set drives both the select-all check and the
                // delete button state below.
                int size = selectedItems.size();
                if (z) {
                    SelectionActivity3.this.binding.deleteButton.setSelected(true);
                    list2 = SelectionActivity3.this.selectedItems;
                    // Every item is checked: reflect it on the "select all" controls
                    if (list2.size() == size) {
                        SelectionActivity3.this.binding.selectAllCheckBox.setChecked(true);
                        SelectionActivity3 selectionActivity3 = SelectionActivity3.this;
                        TextView textView = selectionActivity3.binding.selectAllText;
                        selectionActivity3.applyTextColor(textView, true);
                    }
                } else {
                    SelectionActivity3.this.binding.selectAllCheckBox.setChecked(false);
                    SelectionActivity3 selectionActivity32 = SelectionActivity3.this;
                    TextView textView2 = selectionActivity32.binding.selectAllText;
                    selectionActivity32.applyTextColor(textView2, false);
                }
                // This runs after both branches and overrides the setSelected(true) above, so the
                // button's final state depends only on whether the selected set is empty.
                SelectionActivity3.this.binding.deleteButton.setSelected(size > 0);
                SelectionActivity3 selectionActivity33 = SelectionActivity3.this;
                TextView textView3 = selectionActivity33.binding.deleteButton;
                selectionActivity33.updateBackground(textView3, size != 0);
            }

            @Override // app.ui.loading.list.SelectAdapter.OnSelectListener
            public void onItemClick(ScanItem scanItem) {
                SelectionActivity3 selectionActivity3 = SelectionActivity3.this;
                // The item's current ticked state is handed to the player screen along with the
                // item.
                selectionActivity3.startActivity(VideoPlayActivity.Companion.createIntent(selectionActivity3, scanItem, scanItem.isSelected()));
            }
        });
        // The field must be set before setList runs, because the selection callback reads
        // this.adapter rather than the local variable.
        this.adapter = selectAdapter;
        // Three columns per row.
        listFooterBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = listFooterBinding.recyclerView;
        SelectAdapter selectAdapter2 = this.adapter;
        recyclerView.setAdapter(selectAdapter2);
        SelectAdapter selectAdapter3 = this.adapter;
        selectAdapter3.setList(this.selectedItems);
    }

    public static final void onBackClick(SelectionActivity3 selectionActivity3, View view) {
        selectionActivity3.finish();
    }

    public static final void onDeleteClick(final SelectionActivity3 selectionActivity3, View view) {
        SelectAdapter selectAdapter = selectionActivity3.adapter;
        final LinkedHashSet<ScanItem> selectedItems = selectAdapter.getSelectedItems();
        // With nothing ticked, no dialog is shown.
        if (selectedItems == null || selectedItems.isEmpty()) {
            return;
        }
        // The copy is taken now, so the items handed to the listener are fixed even if the
        // adapter's set changes while the dialog is open.
        final ArrayList<ScanItem> arrayList = new ArrayList<>(selectedItems);
        new ConfirmDialog(selectionActivity3, new Function0() {
            @Override
            public Object invoke() {
                // This block runs when the dialog invokes its confirm callback; it builds a
                // listener around the copied items and returns Unit to satisfy Function0.
                new TimeChangeListener(arrayList) {
                    // Drops the deleted items from the list and refreshes the grid
                    @Override // app.ui.dialog.TimeChangeListener
                    public void onTimeChanged(long time) {
                        // For each ticked item, the inner loop removes every equal entry, so
                        // duplicates in the list all go; the iterator is used so removal does not
                        // break the traversal.
                        for (ScanItem item : selectedItems) {
                            Iterator<ScanItem> iterator = selectionActivity3.selectedItems.iterator();
                            while (iterator.hasNext()) {
                                if (Objects.equals(iterator.next(), item)) {
                                    iterator.remove();
                                }
                            }
                        }
                        SelectAdapter listAdapter = selectionActivity3.adapter;
                        listAdapter.notifyDataSetChanged();
                        SelectAdapter listAdapter2 = selectionActivity3.adapter;
                        // The shrunken list is handed back to the adapter so the grid shows the
                        // remaining items.
                        listAdapter2.setList(selectionActivity3.selectedItems);
                        ToastHelper toastHelper = ToastHelper.INSTANCE;
                        ToastHelper.show$default(selectionActivity3, StringDecoder.decode("huTFiPfRltf9hP7t"), 0, 4, null);
                        TextView textView = selectionActivity3.binding.deleteButton;
                        // The selection is gone after deletion, so the delete button is shown as
                        // inactive.
                        selectionActivity3.updateBackground(textView, false);
                    }
                };
                return Unit.INSTANCE;
            }
        }).show();
    }

    public static final void onSelectAllClick(SelectionActivity3Binding listFooterBinding, SelectionActivity3 selectionActivity3, View view) {
        // The checkbox has already toggled by the time its click listener runs, so this is the new
        // state the user chose.
        boolean isChecked = listFooterBinding.selectAllCheckBox.isChecked();
        Iterator<ScanItem> it = selectionActivity3.selectedItems.iterator();
        while (it.hasNext()) {
            // Marks every item ticked or unticked to match the checkbox; the adapter sees this
            // only after setList below.
            it.next().setSelected(isChecked);
        }
        TextView textView = selectionActivity3.binding.deleteButton;
        selectionActivity3.updateBackground(textView, isChecked);
        TextView textView2 = selectionActivity3.binding.selectAllText;
        selectionActivity3.applyTextColor(textView2, isChecked);
        SelectAdapter selectAdapter = selectionActivity3.adapter;
        selectAdapter.setList(selectionActivity3.selectedItems);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Activity activity) {
            // Request code 2 identifies this screen's result in the calling activity.
            activity.startActivityForResult(new Intent(activity, SelectionActivity3.class), 2);
        }
    }
}
