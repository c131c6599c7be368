package app.gallery.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import defPackage.BadgeView;
import defPackage.ItemSelectionActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.clean.model.ScanItem;

import app.lib.base.startup.ResourceIdsAttr;
import app.lib.base.startup.ResourceIdsCore;
import app.util.DateFormatter;
import app.util.FileSizeFormatter;
import app.util.FileTypeHelper;
import app.codec3.StringDecoder;

public final class MediaItemHolder extends AbstractItemHolder {
    public final AbstractItemHolder.ItemListener listener;

    public MediaItemHolder(View view, AbstractItemHolder.ItemListener itemListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        this.listener = itemListener;
    }

    @Override
    public void bind(ScanItem scanItem) {
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        TextView textView = (TextView) this.itemView.findViewById(ResourceIdsAttr.countText);
        TextView textView2 = (TextView) this.itemView.findViewById(ResourceIdsAttr.sizeText);
        ImageView imageView = (ImageView) this.itemView.findViewById(ResourceIdsAttr.iconView);
        TextView textView3 = (TextView) this.itemView.findViewById(ResourceIdsAttr.nameText);
        ImageView imageView2 = (ImageView) this.itemView.findViewById(ResourceIdsAttr.selectView);
        TextView textView4 = (TextView) this.itemView.findViewById(ResourceIdsAttr.countSummaryText);
        BadgeView badgeView = (BadgeView) this.itemView.findViewById(ResourceIdsAttr.badgeView);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(ResourceIdsAttr.itemLayout);
        TextView textView5 = (TextView) this.itemView.findViewById(ResourceIdsAttr.dateText);
        ScanItem firstTag;
        if (scanItem.getChildren() == null || scanItem.getChildren().size() <= 0) {
            firstTag = null;
        } else {
            ArrayList<ScanItem> tags = scanItem.getChildren();
            Intrinsics.checkNotNull(tags);
            firstTag = tags.get(0);
        }
        if (firstTag != null) {
            imageView.setImageDrawable(this.itemView.getContext().getResources().getDrawable(FileTypeHelper.INSTANCE.getTypeCode(firstTag.getPath())));
            textView3.setText(firstTag.getName());
            textView5.setText(DateFormatter.INSTANCE.formatDate(firstTag.getLastModified()));
            if (firstTag.getPath() == null) {
                badgeView.setImageBitmap(null);
            } else {
                FileTypeHelper fileTypeHelper = FileTypeHelper.INSTANCE;
                String path = firstTag.getPath();
                Intrinsics.checkNotNull(path);
                // Only image and video files get a loaded thumbnail
                if (fileTypeHelper.isImageFile(path) || FileTypeHelper.INSTANCE.isVideoFile(path)) {
                    RequestManager requestManager = Glide.with(this.itemView);
                    requestManager.load(path).into(badgeView);
                } else {
                    badgeView.setImageBitmap(null);
                }
            }
        }
        textView.setText(String.valueOf(scanItem.getChildren() == null ? 0 : scanItem.getChildren().size()));
        StringCompanionObject configHolder = StringCompanionObject.INSTANCE;
        String string = this.itemView.getContext().getString(ResourceIdsCore.countFormat);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(scanItem.getChildren() == null ? 0 : scanItem.getChildren().size())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        textView4.setText(format);
        textView2.setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(scanItem.getSize())));
        imageView2.setSelected(scanItem.isSelected());
        linearLayout.setSelected(scanItem.isSelected());
        linearLayout.setOnClickListener(view -> onItemLayoutClick(scanItem, this, view));
        imageView2.setOnClickListener(view -> onSelectClick(scanItem, linearLayout, this, view));
        badgeView.setOnClickListener(MediaItemHolder::onBadgeClick);
    }

    public static final void onBadgeClick(View view) {
    }

    public static final void onItemLayoutClick(ScanItem scanItem, MediaItemHolder mediaItemHolder, View view) {
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(mediaItemHolder, StringDecoder.decode(""));
        ItemSelectionActivity.Companion.setRootItem(scanItem);
        Intent intent = new Intent(mediaItemHolder.itemView.getContext(), ItemSelectionActivity.class);
        mediaItemHolder.itemView.getContext().startActivity(intent);
    }

    public static final void onSelectClick(ScanItem scanItem, LinearLayout linearLayout, MediaItemHolder mediaItemHolder, View view) {
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(mediaItemHolder, StringDecoder.decode(""));
        view.setSelected(!view.isSelected());
        scanItem.setSelected(view.isSelected());
        if (scanItem.isSelected()) {
            scanItem.setSize(scanItem.getSizeTotal());
            linearLayout.setSelected(true);
        } else {
            scanItem.setSize(0L);
            linearLayout.setSelected(false);
        }
        AbstractItemHolder.ItemListener listener = mediaItemHolder.getListener();
        if (listener != null) {
            listener.onSelectionChanged(scanItem);
        }
    }

    public final AbstractItemHolder.ItemListener getListener() {
        return this.listener;
    }
}
