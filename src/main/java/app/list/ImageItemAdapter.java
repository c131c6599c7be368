package app.list;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;
import app.lib.base.util.DrawableIdsSet;
import app.lib.base.util.ResourceIdsGroupB;
import app.lib.base.util.ResourceIdsGroupC;

public final class ImageItemAdapter extends LayoutItemAdapter<ScanItem> {
    public final int lastPosition;

    public ImageItemAdapter(int lastPosition) {
        super(ResourceIdsGroupB.LAYOUT_ID);
        this.lastPosition = lastPosition;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<ScanItem> holder, ScanItem item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        RoundedImageView imageView = (RoundedImageView) holder.findView(DrawableIdsSet.IMAGE_ID);
        Glide.with(holder.context()).load(item.getPath()).placeholder(ResourceIdsGroupC.FALLBACK_ID).error(ResourceIdsGroupC.FALLBACK_ID).into(imageView);
        // Visible only on the item at lastPosition, gone on all others
        holder.findView(DrawableIdsSet.BADGE_ID).setVisibility(holder.getLayoutPosition() + 1 == this.lastPosition ? 0 : 8);
    }
}
