package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lang.runtime.internal.ListUtils;
import lang.runtime.internal.Preconditions;

import app.recycler.quick.base.core.QuickAdapter;
import app.image.ImageLoader;
import app.clean.model.ScanItem;

import app.about.ResourceIds;
import app.about.ResourceIds2;
import com.junk.sweep.util.StringDecoder;

public final class SelectableAdapter extends QuickAdapter<ScanItem, BaseViewHolder> {

    public interface OnToggleListener {
        void onToggle();
    }

    public final OnToggleListener listener;

    public SelectableAdapter(int layoutResId, List<ScanItem> children, OnToggleListener listener) {
        super(layoutResId, ListUtils.wrap(children));
        Preconditions.checkNotNull(children, StringDecoder.decode(""));
        Preconditions.checkNotNull(listener, StringDecoder.decode(""));
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, final ScanItem item) {
        Preconditions.checkNotNull(holder, StringDecoder.decode(""));
        Preconditions.checkNotNull(item, StringDecoder.decode(""));
        // 为每个 ItemView 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            item.selected = !(item.selected);
            notifyDataSetChanged();
            listener.onToggle();
        });
        ImageView imageView = holder.getView(ResourceIds2.checkIcon);
        loadIcon(item.path, imageView);
        holder.setImageResource(ResourceIds2.iconAttr, item.selected ? ResourceIds.checked : ResourceIds.unchecked);
    }

    public final void loadIcon(String url, ImageView imageView) {
        ImageLoader.with(imageView).load(url).into(imageView);
    }
}
