/*
 * Shows ScanItem entries as check-box rows with a rounded thumbnail and a formatted size, and
 * tracks which rows are selected. Selection lives in a SparseArray whose keys and values are both
 * the adapter position, so it marks positions rather than items and does not move if the list
 * changes. A check-box click toggles a position, then reports whether anything is selected and
 * whether everything is. selectAll rebinds all rows; the single-position methods only change the
 * set and leave refreshing to the caller.
 */
package app.selection.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.ui.list.holder.BindingViewHolder;
import app.clean.model.ScanItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.screen.row.detail.item.CheckItemBinding;
import app.feature.core.ui.size.ByteCountFormatter;

public final class SelectionAdapter extends BaseRecyclerAdapter<ScanItem, BindingViewHolder<ViewBinding>> {
  public Context context;

  public Function1<? super Boolean, Unit> onSelectionChange;

  public Function1<? super Boolean, Unit> onSelectionModeChange;

  public final SparseArray<Integer> selectedItems;

  public SelectionAdapter(Context context,
      Function1<? super Boolean, Unit> onSelectionChange,
      Function1<? super Boolean, Unit> onSelectionModeChange) {
    super(context);
    this.context = context;
    this.onSelectionChange = onSelectionChange;
    this.onSelectionModeChange = onSelectionModeChange;
    this.selectedItems = new SparseArray();
  }

  @Override // app.ui.base.BaseRecyclerAdapter
  public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
    CheckItemBinding binding = CheckItemBinding.inflate(getInflater(), parent, false);
    return new BindingViewHolder<>(binding);
  }

  @Override // app.ui.base.BaseRecyclerAdapter
  public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
    ViewBinding viewBinding = holder.getBinding();
    CheckItemBinding binding = (CheckItemBinding) viewBinding;
    // Visibility 0 is View.VISIBLE; rows are recycled, so the check state is reset on every bind
    // from the set.
    binding.checkBox.setVisibility(0);

    binding.checkBox.setChecked(selectedItems.get(position) != null);
    binding.checkBox.setOnClickListener((v) -> SelectionAdapter.onCheckClicked(SelectionAdapter.this,position, (View) v));
    binding.container.setOnClickListener((v) -> SelectionAdapter.onItemClicked(SelectionAdapter.this,(BindingViewHolder<ViewBinding>) holder, position,(View) v));
    ScanItem item = getItem(position);
    // A null item loads a null model into Glide; the thumbnail is center-cropped, then its corners
    // are rounded by 4dp converted to pixels.
    Glide.with(getContext()).load(item == null ? null : item.getPath()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 4.0F)))).into(binding.container);

    ScanItem sizeItem = getItem(position);
    // A null item shows the formatting of 0 bytes.
    binding.sizeText.setText(ByteCountFormatter.INSTANCE.format(sizeItem == null ? 0L : sizeItem.getSize()));
  }

  /**
   * Returns the new state: false when the position was selected and is now removed, true when it
   * was added.
   */
  public final boolean toggleSelection(int position) {
    boolean z;
    if (isSelected(position)) {
      selectedItems.remove(position);
      z = false;
    } else {
      selectedItems.put(position, position);
      z = true;
    }
    return z;
  }

  public final int dpToPx(Context context, float size) {
    // Adds 0.5 before the int cast to round to nearest: 4dp at density 2.75 gives 11.5, cast to
    // 11; at density 2.0 gives 8.5, cast to 8.
    return (int) (size*context.getResources().getDisplayMetrics().density+.5f);
  }

  public final boolean isAllSelected() {
    // Compares counts only, and an empty list is never all selected: 0 of 0 gives false, 3 of 3
    // gives true.
    return selectedItems.size() == getItems().size() && !getItems().isEmpty();
  }

  public final boolean isNoneSelected() {
    return selectedItems.size() == 0;
  }

  // Default-argument bridge: bit 1 of the mask means skipLast was omitted.
  public static void selectAll$default(SelectionAdapter adapter, boolean isSelectAll, boolean skipLast, int mask, Object marker) {
    adapter.selectAll(isSelectAll, (mask & 2) != 0 ? false : skipLast);
  }

  /**
   * Selecting adds to the existing set without clearing it; skipLast leaves out the final index,
   * so with 5 items positions 0 to 3 are selected. Deselecting clears everything regardless of
   * skipLast.
   */
  public final void selectAll(boolean isSelectAll, boolean skipLast) {
    if (isSelectAll) {
      for (int i = 0; i <= getItems().size()-1; i++) {
        if (!skipLast || i < getItems().size() - 1) {
          selectedItems.put(i, i);
        }
      }
    } else {
      selectedItems.clear();
    }
    notifyDataSetChanged();
  }

  public final boolean isSelected(int position) {
    return selectedItems.get(position) != null;
  }

  public final void deselect(int position) {
    selectedItems.remove(position);
  }


  public final Function1<Boolean, Unit> getOnSelectionChange() {
    return (Function1<Boolean, Unit>) onSelectionChange;
  }

  public final Function1<Boolean, Unit> getOnSelectionModeChange() {
    return (Function1<Boolean, Unit>) onSelectionModeChange;
  }

  public final ArrayList<ScanItem> getSelectedItems() {
    ArrayList<ScanItem> items = new ArrayList<>();
    // SparseArray iterates in ascending key order, so items come back in list order; positions
    // past the list's end are skipped.
    Iterator<Integer> it = SparseArrayKt.valueIterator(selectedItems);
    while (it.hasNext()) {
      int position = it.next();
            if(getItems().size() > position)
            items.add(getItems().get(position));
      }
    return items;
  }

  public final long getSelectedSize() {
    long size = 0;
    Iterator<Integer> it = SparseArrayKt.valueIterator(selectedItems);
    while (it.hasNext()) {
      int position = it.next();
        ScanItem item = getItem(position);
      // A null item adds nothing to the total.
      size += (item == null ? 0 : item.getSize());
    }
    return size;
  }



  public static final void onCheckClicked(SelectionAdapter this$0, int position, View item) {
    // Toggles first so both callbacks below see the updated set.
    if (this$0.selectedItems.get(position) == null) {
      this$0.selectedItems.put(position, position);
    } else {
      this$0.selectedItems.remove(position);
    }
    // With two items and none selected, a click on 0 reports true then false; a later click on 1
    // reports true then true.
    this$0.getOnSelectionChange().invoke(Boolean.valueOf(!this$0.isNoneSelected()));
    this$0.getOnSelectionModeChange().invoke(Boolean.valueOf(this$0.isAllSelected()));
  }

  public static final void onItemClicked(SelectionAdapter this$0, BindingViewHolder<ViewBinding> holder, int position, View view) {
    // Only forwards when a listener is set; a row click leaves the selection unchanged.
    BaseRecyclerAdapter.OnItemClickListener onItemClickListener = this$0.getOnItemClickListener();
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(holder, position);
    }
  }

  // app/selection/ui/AccelSampler.setItemChecked: marks the image at position as selected.
  public final void setChecked(int position) {
    // Adds without toggling, so repeated calls keep the position selected; no callback runs and no
    // row is rebound.
    selectedItems.put(position, position);
  }
}
