/*
 * Binds each JunkGroup to a panel row that shows its localized title, its item count, its
 * formatted total size and a five-column grid of up to five thumbnails drawn by a nested
 * ThumbnailAdapter. Each bind builds a fresh grid layout manager and thumbnail adapter. Row clicks
 * are passed to the listener registered through setOnItemClickListener.
 */
package app.feed.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.filetypes.core.media.StringResIds;
import app.ui.list.base.adapter.BaseRecyclerAdapter;
import app.ui.list.base.adapter.BindingViewHolder;
import app.ui.binding4.ListPanelBinding;
import app.filetypes.core.media.format.FileSizeFormatter;

public final class SectionAdapter
        extends BaseRecyclerAdapter<JunkGroup, BindingViewHolder<ViewBinding>> {

    /**
     * Used for the grid layout manager, the nested thumbnail adapter and the count string.
     */
    public Context context; // 上下文

    public SectionAdapter(Context cxt) {
        super(cxt);
        this.context = cxt; // 初始化上下文
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ListPanelBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        ListPanelBinding binding = (ListPanelBinding) holder.getBinding();
        // May be null; every later read guards against it, so a null group renders an empty grid,
        // a count of 0, no title and a size of 0.
        JunkGroup section = getItem(position); // 获取当前缓存管理片段

        ArrayList<ScanItem> items = new ArrayList<>(); // 缓存项列表
        // count tallies every scan item, while items keeps only the first five, so a group of 12
        // items shows 12 in the count view but only 5 thumbnails.
        int count = 0; // 计数器

        ArrayList<ScanItem> scanItems = section == null ? null : section.getItems();
        // 遍历扫描项
        for (ScanItem item : scanItems == null ? new ArrayList<ScanItem>() : scanItems) {
            count++;
            if (items.size() < 5) { // 只显示最多5项
                items.add(item);
            }
        }

        // 设置 RecyclerView 布局管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // A new adapter is made on every bind, so a recycled row never keeps the previous group's
        // thumbnails.
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(context); // 创建缩略图适配器
        thumbnailAdapter.setItems(items); // 设置适配器项
        binding.recyclerView.setAdapter(thumbnailAdapter); // 设置适配器

        // 本地化标题
        binding.titleView.setText(section == null || section.getTitle() == null ? null :
                app.list.item.res.provider.AccelSampler.INSTANCE.resolve(getContext(), section.getTitle()));

        // 设置计数视图
        binding.countView.setText(context.getString(StringResIds.stringIdCount, count));

        // 格式化并设置大小视图
        binding.sizeView.setText(FileSizeFormatter.INSTANCE.format(section == null ? 0L : section.getTotalSize()));

        // 设置视图点击监听器
        binding.getRoot().setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still gets clicks; the
            // position passed is the one captured when the row was bound.
            BaseRecyclerAdapter.OnItemClickListener listener = getListener();
            if (listener != null) {
                listener.onItemClick(holder, position); // 处理点击项
            }
        });
    }

    /** The row click (WechatScanActivity opens the section's files). */
    public final void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        // Stored through the base class and read by the click handler built in bindItem.
        setListener(onItemClickListener);
    }

}
