/*
 * Shows a checkable list of scan items, keeps a running byte total of the whole list and a
 * selection list that the row adapter, the select-all box and ConfirmDialog all change in place.
 * Binding the view registers for events, builds the adapter over the shared lists, sums the sizes
 * and wires the select-all and confirm clicks. A sticky main-thread DownCleanItemBean event of
 * type 0 drops every entry with a matching path from both lists and lowers the total. Registration
 * in onBindingCreated is paired with unregistering in onDestroyView.
 */
package app.core.ui.cleanup.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.videocleaning.bean.DownCleanItemBean;

import defPackage.CleanupConfirmActivity;
import app.core.ui.base.BaseBindingFragment;
import app.picker.files.ListCallbackBase;
import app.ui.screens.list.binding.DownCleanLayout;
import app.tabs.ui.parse.text.Formatters;
import app.files.select.SelectableFileAdapter;
import app.codec3.StringDecoder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.clean.model.ScanItem;
import recycler.list.adapter.CleanItemAdapter;
import androidx.fragment.app.FragmentActivity;

public final class CleanupListFragment extends BaseBindingFragment<DownCleanLayout> {

    public static final CleanupListFragment.Companion companion = new CleanupListFragment.Companion();
    public CleanItemAdapter adapter;
    /**
     * Sum of getSize() over items, rebuilt on each bind and lowered only when items are removed,
     * e.g. sizes 100 and 250 give 350, and removing the first leaves 250.
     */
    public long totalSize;
    public final ArrayList<ScanItem> items;
    /**
     * The same list object is handed to SelectableFileAdapter, so its row checks and the
     * fragment's handlers read and change one selection.
     */
    public ArrayList<ScanItem> selectedItems;

    /**
     * The list is kept by reference, so removals made here also change the caller's list.
     */
    public CleanupListFragment(ArrayList<ScanItem> items) {
        super();
        this.items = items;
        this.selectedItems = new ArrayList<>();
    }

    public final ArrayList<ScanItem> getItems() {
        return this.items;
    }

    @Override
    public DownCleanLayout inflateBinding(LayoutInflater inflater, ViewGroup container) {
        DownCleanLayout binding = DownCleanLayout.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onBindingCreated(DownCleanLayout binding, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.adapter = new CleanItemAdapter(this.items);
        // The adapter treats selectedItems as its selection, so later clear and addAll calls show
        // up in the rows after notifyDataSetChanged.
        this.adapter.register(ScanItem.class, new SelectableFileAdapter(this.selectedItems, 0) {
            @Override
            public void onItemChecked(ScanItem item, boolean isSelected) {
                CleanupListFragment.companion.onItemSelected(item);
                Context context = CleanupListFragment.this.getContext();
                // Without an attached context no Intent can be built, so the per-item confirm
                // screen is skipped.
                if (context != null) {
                    CleanupListFragment.this.startActivity(CleanupConfirmActivity.Companion.createIntent(context, item, isSelected));
                }

            }

            @Override
            public void showTotalSize(String size) {
                binding.actionText.setText(StringDecoder.decode("huTFiPfRUA==") + size);
                CheckBox box;
                if (this.getSelected().size() == 0) {
                    binding.actionText.setSelected(false);
                }

                // The items size check stops an empty list from ticking the box through 0 == 0;
                // with 3 items and 3 selected it is ticked, with 2 of 3 it is cleared.
                if (CleanupListFragment.this.getItems().size() > 0 && this.getSelected().size() == CleanupListFragment.this.getItems().size()) {
                    box = binding.selectAllBox;
                    box.setChecked(true);
                } else {
                    box = binding.selectAllBox;
                    box.setChecked(false);
                }

            }

            @Override
            public void showSelectedSize(String size) {
                binding.actionText.setText(StringDecoder.decode("huTFiPfRUA==") + size);
                CheckBox box;
                if (this.getSelected().size() > 0) {
                    binding.actionText.setSelected(true);
                }

                if (CleanupListFragment.this.getItems().size() > 0 && this.getSelected().size() == CleanupListFragment.this.getItems().size()) {
                    box = binding.selectAllBox;
                    box.setChecked(true);
                } else {
                    box = binding.selectAllBox;
                    box.setChecked(false);
                }

            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.adapter);

        // Reset before summing so that a second bind does not add the sizes on top of the old
        // total.
        this.totalSize = 0L;
        for (ScanItem item : this.items) {
            this.totalSize += item.getSize();
        }

        // Label is the formatted total, then a text piece, the item count and a closing text
        // piece.
        binding.totalText.setText(Formatters.formatSize(this.totalSize) + StringDecoder.decode("Q0Q=") + this.items.size() + StringDecoder.decode("h9TPh/jylOTbSA=="));
        Collection<ScanItem> collection = this.items;
        // With no items a select-all box has nothing to act on, so it is hidden.
        if (collection == null || collection.isEmpty()) {
            View allBox = binding.selectAllBox;
            allBox.setVisibility(8);
        }

        binding.selectAllBox.setOnClickListener(view -> onSelectAllClick(binding, this, view));
        binding.actionText.setOnClickListener(view -> onConfirmClick(this, binding, view));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public final void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Reads the box after the click has toggled it; clearing before addAll keeps each item in the
     * selection only once, and the label shows the full total only when all are selected.
     */
    public static final void onSelectAllClick(DownCleanLayout binding, CleanupListFragment fragment, View view) {
        TextView actionView;
        boolean selected;
        if (binding.selectAllBox.isChecked()) {
            fragment.selectedItems.clear();
            fragment.selectedItems.addAll(fragment.getItems());
            fragment.adapter.notifyDataSetChanged();
            binding.actionText.setText(StringDecoder.decode("huTFiPfR") + Formatters.formatSize(fragment.totalSize));
            actionView = binding.actionText;
            selected = true;
        } else {
            fragment.selectedItems.clear();
            fragment.adapter.notifyDataSetChanged();
            binding.actionText.setText(StringDecoder.decode("huTFiPfR"));
            actionView = binding.actionText;
            selected = false;
        }

        actionView.setSelected(selected);
    }

    /**
     * Does nothing with an empty selection; the dialog receives the number of items selected at
     * the time of the click.
     */
    public static final void onConfirmClick(CleanupListFragment fragment, DownCleanLayout binding, View view) {
        if (fragment.selectedItems.size() > 0) {
            FragmentActivity host = fragment.requireActivity();
            if (host != null) {
                int size = fragment.selectedItems.size();
                (new ConfirmDialog(binding, fragment, host, size)).show();
            }

        }
    }

    public static final void handleItemSelected(ScanItem item) {
    }

    /**
     * Sticky delivery hands over the last posted event as soon as the fragment registers. Type 0
     * removes every entry whose path matches, subtracting only the sizes of entries taken from
     * items, e.g. A(p,100) and B(q,50) with an event for p leave [B] and a total of 50. Other
     * types only refresh the rows.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void receiveSound(DownCleanItemBean item) {
        ArrayList<ScanItem> list = new ArrayList<>();
        list.add(item.getItem());
        if (item.getType() == 0) {
            ListIterator<ScanItem> it = this.items.listIterator();

            while (it.hasNext()) {
                ScanItem v = it.next();
                // Matching is by path through Objects.equals, so null paths compare without
                // throwing.
                if (Objects.equals(v.getPath(), item.getItem().getPath())) {
                    this.totalSize -= v.getSize();
                    it.remove();
                }
            }

            // Selected entries are dropped by the same path without touching totalSize, which
            // counts items only.
            ListIterator<ScanItem> selectedIt = this.selectedItems.listIterator();

            while (selectedIt.hasNext()) {
                ScanItem j = selectedIt.next();
                if (Objects.equals(j.getPath(), item.getItem().getPath())) {
                    selectedIt.remove();
                }
            }
        }

        this.adapter.notifyDataSetChanged();
        new ListCallbackBase(list) {
            @Override
            public void onUpdate() {
            }
        };
    }

    // Static accessors used by ConfirmDialog.
    public static final CleanItemAdapter adapterOf(CleanupListFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList<ScanItem> selectedItemsOf(CleanupListFragment fragment) {
        return fragment.selectedItems;
    }

    public static final class Companion {
        public final void onItemSelected(ScanItem item) {
            CleanupListFragment.handleItemSelected(item);
        }

        public Companion() {
        }
    }
}
