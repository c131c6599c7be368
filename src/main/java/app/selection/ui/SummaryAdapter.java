/*
 * Shows each junk group as one card with up to five child previews in a grid, a title chosen by
 * group type, a child count and a total byte size. Binding walks the group's items twice, once to
 * count and collect previews and once to sum sizes. A null group, a null item list or a null child
 * list counts as empty.
 */
package app.selection.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.main.core.feature.StringIds;
import app.binding.screen.row.detail.item.ListPanelBinding;
import app.feature.core.ui.size.ByteCountFormatter;

import app.ui.base.BaseRecyclerAdapter;

import app.ui.list.holder.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

public final class SummaryAdapter extends BaseRecyclerAdapter<JunkGroup, BindingViewHolder<ViewBinding>> {
    public Context context;

    public SummaryAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attach so the RecyclerView adds the row itself.
        ListPanelBinding binding = ListPanelBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }


    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, final int position) {
        ListPanelBinding binding = (ListPanelBinding) holder.getBinding();
        JunkGroup group = getItem(position);
        long total = 0L;

        // 统计所有子文件，最多取前 5 个用于预览
        ArrayList<ScanItem> children = new ArrayList<>();
        // Counts grandchildren, not top-level items: two items with 3 and 4 children give total 7,
        // and the first five children in iteration order are previewed.
        ArrayList<ScanItem> groupItems = group == null ? null : group.getItems();
        for (ScanItem item : groupItems == null ? new ArrayList<ScanItem>() : groupItems) {
            ArrayList<ScanItem> subs = item.getChildren();
            if (subs == null) subs = new ArrayList<>();
            for (ScanItem subItem : subs) {
                total++;
                if (children.size() < 5) children.add(subItem);
            }
        }

        // A new layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous group's previews.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        BaseRecyclerAdapter itemAdapter = new PreviewAdapter(context);
        itemAdapter.setItems(children);
        binding.recyclerView.setAdapter(itemAdapter);

        // 分类标题
        int type = group == null ? 0 : group.getGroupType();
        // Types 1036 and 1037 get their own titles; any other type, including 0 from a null group,
        // gets the default.
        binding.titleView.setText(context.getString(type == 1036 ? StringIds.textType1036 : type == 1037 ? StringIds.textType1037 : StringIds.textDefault));

        // 文件数目
        binding.countView.setText(context.getString(StringIds.textCount, total));

        // 文件总大小
        long size = 0L;
        // Repeats the null-safe walk used for the count, this time adding each child's size into a
        // long.
        groupItems = group == null ? null : group.getItems();
        for (ScanItem item : groupItems == null ? new ArrayList<ScanItem>() : groupItems) {
            ArrayList<ScanItem> subs = item.getChildren();
            if (subs == null) subs = new ArrayList<>();
            for (ScanItem subItem : subs) {
                size += subItem.getSize();
            }
        }
        binding.sizeView.setText(ByteCountFormatter.INSTANCE.format(size));

        // The listener is looked up at click time, so one set after binding still gets clicks.
        binding.getRoot().setOnClickListener(v -> {
            OnItemClickListener listener = getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(holder, position);
            }
        });
    }

}
