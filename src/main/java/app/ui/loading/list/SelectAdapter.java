/*
 * Binds each ScanItem to a list row showing its formatted size, count, image and a check icon, and
 * keeps selectedItems in step with each item's own selected flag. Tapping the check icon flips the
 * flag, updates the set through updateSelection and reports the new state to the optional
 * OnSelectListener. Tapping the row passes the item itself to the listener. The set is filled both
 * by those taps and by convert, so items already flagged when bound are added too.
 */
package app.ui.loading.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;

import app.device.store.util.AppContextHolder;

import app.clean.model.ScanItem;

import app.lib.base.util.DrawableIdsSet;
import app.about.ResourceIds;
import app.lib.base.util.ResourceIdsGroupB;
import app.feature.core.ui.size.ByteCountFormatter;
import app.image.transform.ImageLoader;

/**
 * 列表选择适配器：管理选中集合并回调给监听器。
 */
public final class SelectAdapter extends BaseQuickAdapter<ScanItem, BaseViewHolder> {
    /**
     * Keeps selected items in insertion order; membership follows ScanItem's equals and hashCode,
     * so adding an item already present changes nothing.
     */
    public final LinkedHashSet<ScanItem> selectedItems = new LinkedHashSet<ScanItem>();
    public OnSelectListener listener;

    public SelectAdapter() {
        super(ResourceIdsGroupB.itemLayoutId, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ScanItem scanItem) {
        baseViewHolder.setText(DrawableIdsSet.sizeId, ByteCountFormatter.INSTANCE.format(scanItem.getSize()));
        final ImageView imageView = (ImageView) baseViewHolder.getView(DrawableIdsSet.checkId);
        // Row holders are reused, so every bind replaces this listener; a tap therefore always
        // acts on the item and icon bound most recently.
        imageView.setOnClickListener(v -> onCheckClicked(scanItem, this, imageView, v));
        imageView.setImageResource(scanItem.isSelected() ? ResourceIds.checkedIcon : ResourceIds.uncheckedIcon);
        baseViewHolder.getView(DrawableIdsSet.rowId).setOnClickListener(v ->
           onRowClicked(this, scanItem, v)
        );
        // Syncs the set with the flag on every bind, so an item flagged elsewhere is added once
        // its row is bound.
        updateSelection(scanItem);
        // -1 is MATCH_PARENT, so the content view takes the full row width.
        baseViewHolder.getView(DrawableIdsSet.contentId).getLayoutParams().width = -1;
        ImageLoader.loadWithFallback(
                AppContextHolder.getContext(),
                (ImageView) baseViewHolder.getView(DrawableIdsSet.imageId),
                scanItem.getPath(),
                scanItem.getIcon(),
                scanItem.getUri(),
                null,
                -1);
        ((TextView) baseViewHolder.getView(DrawableIdsSet.countId)).setText(String.valueOf(scanItem.getCount()));
    }

    public static final void onCheckClicked(ScanItem scanItem, SelectAdapter selectAdapter, ImageView imageView, View view) {
        // The flag is flipped first so the set, the listener and the icon all see the new value;
        // for an unselected item the set gains it, the listener gets true and the checked icon is
        // shown.
        scanItem.setSelected(!scanItem.isSelected());
        selectAdapter.updateSelection(scanItem);
        OnSelectListener listener = selectAdapter.getListener();
        if (listener != null) {
            listener.onSelectionChanged(scanItem.isSelected());
        }
        imageView.setImageResource(scanItem.isSelected() ? ResourceIds.checkedIcon : ResourceIds.uncheckedIcon);
    }

    public static final void onRowClicked(SelectAdapter selectAdapter, ScanItem scanItem, View view) {
        OnSelectListener listener = selectAdapter.getListener();
        if (listener != null) {
            listener.onItemClick(scanItem);
        }
    }

    public final void updateSelection(ScanItem item) {
        if (item.isSelected()) {
            this.selectedItems.add(item);
        } else {
            this.selectedItems.remove(item);
        }
    }

    public interface OnSelectListener {
        void onItemClick(ScanItem item);
        void onSelectionChanged(boolean selected);
    }

    public final LinkedHashSet<ScanItem> getSelectedItems() {
        return this.selectedItems;
    }

    public final OnSelectListener getListener() {
        return this.listener;
    }

    public final void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Empties only the set; items keep their selected flag, so any still flagged are re-added when
     * next bound or toggled.
     */
    public final void clearSelection() {
        this.selectedItems.clear();
    }
}
