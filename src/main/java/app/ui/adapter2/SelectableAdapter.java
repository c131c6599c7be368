package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import app.clean.model.ScanItem;

import app.about.ResourceIds;
import app.about.ResourceIds2;
import app.codec3.StringDecoder;

public final class SelectableAdapter extends BaseQuickAdapter<ScanItem, BaseViewHolder> {

    public interface OnToggleListener {
        void onToggle();
    }

    public final OnToggleListener listener;

    public SelectableAdapter(int layoutResId, List<ScanItem> children, OnToggleListener listener) {
        super(layoutResId, TypeIntrinsics.asMutableList(children));
        Intrinsics.checkNotNullParameter(children, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, final ScanItem item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        // 为每个 ItemView 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            item.isSelected = !(item.isSelected);
            notifyDataSetChanged();
            listener.onToggle();
        });
        ImageView imageView = holder.getView(ResourceIds2.checkIcon);
        loadIcon(item.path, imageView);
        holder.setImageResource(ResourceIds2.iconAttr, item.isSelected ? ResourceIds.checked : ResourceIds.unchecked);
    }

    public final void loadIcon(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
