/*
 * Drives a two-level list of scan results: each outer row is a category whose children appear in a
 * nested three-column grid backed by its own SelectionAdapter. The nested adapters are kept in a
 * SparseArray keyed by outer position, created either up front by initAdapters or on first bind,
 * and then reused so their selection survives rebinding. Aggregate queries and bulk actions walk
 * every stored adapter. Selection changes in a nested adapter call back here to recompute the
 * aggregates for onSelectAllChange and onSelectionModeChange, and grid taps reach onItemClick as
 * (category, child) positions.
 */
package app.selection.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.screen.row.detail.item.ListBinding;
import app.codec3.StringDecoder;
import app.clean.model.ScanItem;
import app.ui.list.holder.BindingViewHolder;

/**
 * Adapter với logic selection đầy đủ
 */
public final class AccelSampler extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
    
    /**
     * Used both to build each nested SelectionAdapter and for the grid layout manager set on every
     * bind.
     */
    public Context context;
    public Function1<? super Boolean, Unit> onSelectAllChange;
    public Function1<? super Boolean, Unit> onSelectionModeChange;
    public Function2<? super Integer, ? super Integer, Unit> onItemClick;
    /**
     * One nested adapter per category, keyed by the outer row index; entries are added but never
     * removed here.
     */
    public final SparseArray<SelectionAdapter> adapters;

    public AccelSampler(
        Context context,
        Function1<? super Boolean, Unit> onSelectAllChange,
        Function1<? super Boolean, Unit> onSelectionModeChange,
        Function2<? super Integer, ? super Integer, Unit> onItemClick
    ) {
        super(context);
        // Each check throws at once if the caller passed null, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Di8KDxoQCCs="));
        Intrinsics.checkNotNullParameter(onSelectAllChange, StringDecoder.decode("DiQEEj0QHDoOFTgbGhcAHQYe"));
        Intrinsics.checkNotNullParameter(onSelectionModeChange, StringDecoder.decode("Di0JDT0QHDoOFTgbGhcAHQYe"));
        Intrinsics.checkNotNullParameter(onItemClick, StringDecoder.decode("DAImDQcWGxwMDRgwCAAO"));
        
        this.context = context;
        this.onSelectAllChange = onSelectAllChange;
        this.onSelectionModeChange = onSelectionModeChange;
        this.onItemClick = onItemClick;
        new SparseArray<>();
        this.adapters = new SparseArray<>();
    }

    /**
     * Requires an adapter already stored for cateId, from initAdapters or a bind of that row;
     * otherwise get returns null and this call, like the two below, throws NullPointerException.
     */
    public final boolean isSelected(int cateId, int position) {
        return adapters.get(cateId).isSelected(position);
    }

    public final void setItemChecked(int cateId, int position) {
        adapters.get(cateId).setChecked(position);
    }

    public final boolean toggleItem(int cateId, int position) {
        return adapters.get(cateId).toggleSelection(position);
    }

    /**
     * Unlike the lookups above, this does nothing when no adapter exists for cateId.
     */
    public final void removeItem(int cateId, int position) {
        SelectionAdapter adapter = adapters.get(cateId);
        if (adapter != null) {
            adapter.removeItem(position);
        }
    }

    public final void selectAll(boolean selected) {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int cateId = iterator.next().intValue();
            adapters.get(cateId).selectAll(selected, true);
        }
        // Rebinds every outer row so each nested grid redraws with its new selection.
        notifyDataSetChanged();
    }

    /**
     * True when every stored adapter reports all selected; with no adapters stored it also returns
     * true.
     */
    public final boolean isAllSelected() {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int cateId = iterator.next().intValue();
            if (!adapters.get(cateId).isAllSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when each stored adapter reports none selected, so true means nothing is selected
     * anywhere; also true with no adapters.
     */
    public final boolean isAllChecked() {
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int cateId = iterator.next().intValue();
            if (!adapters.get(cateId).isNoneSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums the sizes of selected children across all categories, e.g. selections of 100 and 250 in
     * two categories give 350; no selection gives 0.
     */
    public final long getTotalSize() {
        long total = 0;
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int cateId = iterator.next().intValue();
            for (ScanItem item : adapters.get(cateId).getSelectedItems()) {
                total += item.getSize();
            }
        }
        return total;
    }

    /**
     * Collects in ascending category key order, since the key iterator walks the SparseArray's
     * sorted keys.
     */
    public final ArrayList<ScanItem> getSelectedItems() {
        ArrayList<ScanItem> result = new ArrayList<>();
        Iterator<Integer> iterator = SparseArrayKt.keyIterator(adapters);
        while (iterator.hasNext()) {
            int cateId = iterator.next().intValue();
            result.addAll(adapters.get(cateId).getSelectedItems());
        }
        return result;
    }

    /**
     * Ensures an adapter exists for every outer item, indices 0 through the last.
     */
    public final void initAdapters() {
        // For three items size is 2, so cateId runs 0, 1, 2 and the loop stops after 2; an empty
        // list returns before creating anything.
        int size = getItems().size() - 1;
        if (size < 0) return;
        
        int i = 0;
        while (true) {
            int cateId = i;
            i++;
            
            // Existing adapters are left untouched, keeping their current selection and items.
            if (adapters.get(cateId) != null) {
                adapters.get(cateId);
            } else {
                SelectionAdapter adapter = new SelectionAdapter(context,
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean sel) {
                            // !isAllChecked() is true as soon as any child in any category is
                            // selected, so this listener learns whether there is any selection at
                            // all.
                            getOnSelectAllChange().invoke(!isAllChecked());
                            getOnSelectionModeChange().invoke(isAllSelected());
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean sel) {
                            getOnSelectionModeChange().invoke(isAllSelected());
                            return Unit.INSTANCE;
                        }
                    }
                );
                // Children come from the outer item at the same index, so the adapter key matches
                // the outer position.
                adapter.setItems(getItems().get(cateId).getChildren());
                adapters.put(cateId, adapter);
            }
            
            if (cateId == size) break;
        }
    }
    
    public final SparseArray<SelectionAdapter> getAdapters() {
        return adapters;
    }
    
    /**
     * The fields accept wider function types; these casts let callers pass a Boolean directly, and
     * are unchecked because generics are erased at runtime.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnSelectAllChange() {
        return (Function1<Boolean, Unit>) onSelectAllChange;
    }
    
    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnSelectionModeChange() {
        return (Function1<Boolean, Unit>) onSelectionModeChange;
    }
    
    @SuppressWarnings("unchecked")
    public final Function2<Integer, Integer, Unit> getOnItemClick() {
        return (Function2<Integer, Integer, Unit>) onItemClick;
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since the RecyclerView attaches the row itself.
        ListBinding binding = ListBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("CgIDDQ8BFXcEDxIeCBcAAU9MFQAcEB4rQUESEwUQAFo="));
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("CwMJBQsH"));
        
        ListBinding binding = (ListBinding) holder.getBinding();
        // A new three-column GridLayoutManager is created on every bind rather than reused.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        
        SelectionAdapter adapter;
        // Reuses the stored adapter for this row so its selection state persists across scrolling;
        // otherwise one is created with the same callbacks as in initAdapters and stored under
        // this position.
        if (adapters.get(position) != null) {
            adapter = adapters.get(position);
        } else {
            adapter = new SelectionAdapter(context,
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean sel) {
                        getOnSelectAllChange().invoke(!isAllChecked());
                        getOnSelectionModeChange().invoke(isAllSelected());
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean sel) {
                        getOnSelectionModeChange().invoke(isAllSelected());
                        return Unit.INSTANCE;
                    }
                }
            );
            adapters.put(position, adapter);
        }
        
        SelectionAdapter adapterToUse = adapter;
        // The listener is replaced on each bind so it captures the current outer position and
        // forwards it with the tapped child position.
        adapterToUse.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int pos) {
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("CwMJBQsH"));
                getOnItemClick().invoke(position, pos);
            }
        });
        
        binding.recyclerView.setAdapter(adapterToUse);
        
        // Children are pushed into the adapter on every bind when present; a null item or null
        // child list leaves the adapter's existing items as they were.
        ScanItem item = getItem(position);
        if (item != null) {
            ArrayList<ScanItem> items = item.getChildren();
            if (items != null) {
                adapterToUse.setItems(items);
            }
        }
    }

    // defPackage/SelectionActivity2: the preview came back without a change; redraw that image.
    public final void updateItemState(int cateId, int position) {
        SelectionAdapter adapter = adapters.get(cateId);
        if (adapter != null) {
            // Redraws a single cell of the nested grid without rebinding the outer row.
            adapter.notifyItemChanged(position);
        }
    }
}
