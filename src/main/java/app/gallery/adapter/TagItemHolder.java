package app.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import defPackage.BadgeView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.core.ui.base.BaseBindingActivity;
import app.clean.model.ScanItem;

import app.lib.base.startup.ResourceIdsAttr;
import app.lib.base.startup.ResourceIdsCore;
import app.lib.base.startup.ResourceIdsMain;
import app.util.DateFormatter;
import app.util.FileTypeHelper;
import app.codec3.StringDecoder;
import app.privacy.callbacks.ServiceKey;

public final class TagItemHolder extends AbstractItemHolder {
    public final TagListener listener;
    private CharSequence firstLabelText;

    public interface TagListener {
        void onTagChanged(ScanItem scanItem);
    }

    public TagItemHolder(View view, TagListener tagListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        this.listener = tagListener;
    }

    public final void bind(ScanItem scanItem, int i) {
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        super.bind(scanItem);
        TextView textView = (TextView) this.itemView.findViewById(ResourceIdsAttr.indexText);
        TextView textView2 = (TextView) this.itemView.findViewById(ResourceIdsAttr.pathText);
        TextView textView3 = (TextView) this.itemView.findViewById(ResourceIdsAttr.infoText);
        TextView textView4 = (TextView) this.itemView.findViewById(ResourceIdsAttr.tagDateText);
        TextView textView5 = (TextView) this.itemView.findViewById(ResourceIdsAttr.firstLabel);
        ImageView imageView = (ImageView) this.itemView.findViewById(ResourceIdsAttr.tagSelectView);
        BadgeView badgeView = (BadgeView) this.itemView.findViewById(ResourceIdsAttr.tagIconView);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(ResourceIdsAttr.itemLayout);
        textView.setText(String.valueOf(i));
        textView.setBackgroundResource(i == 0 ? ResourceIdsMain.badgeBgFirst : ResourceIdsMain.badgeBgDefault);
        textView2.setText(scanItem.getPath());
        textView4.setText(DateFormatter.INSTANCE.formatDate(scanItem.getLastModified()));
        textView5.setVisibility(i == 0 ? 0 : 8);
        imageView.setSelected(scanItem.isSelected());
        imageView.setOnClickListener(view -> onSelectClick(scanItem, i, textView5, this, view));
        ArrayList<ScanItem> tags = scanItem.getChildren();
        ScanItem scanItem2 = tags == null ? null : CollectionsKt.firstOrNull(tags);
        String str = "";
        if (scanItem2 != null) {
            String path = scanItem2.getPath();
            if (path != null) {
                str = path;
            }
        }
        badgeView.setImageDrawable(this.itemView.getContext().getResources().getDrawable(FileTypeHelper.INSTANCE.getTypeCode(str)));
        String filePath = str;
        linearLayout.setOnClickListener(view -> onItemLayoutClick(this, filePath, scanItem, imageView, view));
    }

    public static final void onSelectClick(ScanItem scanItem, int i, TextView textView, TagItemHolder tagItemHolder, View view) {
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tagItemHolder, StringDecoder.decode(""));
        view.setSelected(!view.isSelected());
        scanItem.setSelected(view.isSelected());
        if (i == 0 && view.isSelected()) {
            if (tagItemHolder.firstLabelText == null) {
                tagItemHolder.firstLabelText = textView.getText();
            }
            textView.setText(tagItemHolder.itemView.getContext().getString(ResourceIdsCore.selectedLabel));
            textView.setSelected(true);
        } else {
            if (tagItemHolder.firstLabelText != null) {
                textView.setText(tagItemHolder.firstLabelText);
            }
            textView.setSelected(false);
        }
        scanItem.setSize(view.isSelected() ? scanItem.getSizeTotal() : 0L);
        TagListener listener = tagItemHolder.getListener();
        if (listener != null) {
            listener.onTagChanged(scanItem);
        }
    }

    // Opens the file with a handler chosen by its type
    public static final void onItemLayoutClick(TagItemHolder tagItemHolder, String str, ScanItem scanItem, ImageView imageView, View view) {
        Intrinsics.checkNotNullParameter(tagItemHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanItem, StringDecoder.decode(""));
        if (tagItemHolder.itemView.getContext() instanceof BaseBindingActivity) {
            if (FileTypeHelper.INSTANCE.isImageFile(str)) {
                ServiceKey serviceKey = ServiceKey.INSTANCE.getConfig();
                Context context = tagItemHolder.itemView.getContext();
                if (context != null) {
                    serviceKey.openFileDetail((BaseBindingActivity) context, scanItem, imageView.isSelected(), 1982939, null);
                    return;
                }
                throw new NullPointerException(StringDecoder.decode(""));
            } else if (FileTypeHelper.INSTANCE.isAudioFile(str)) {
                ServiceKey serviceKey2 = ServiceKey.INSTANCE.getConfig();
                Context context2 = tagItemHolder.itemView.getContext();
                if (context2 != null) {
                    serviceKey2.openFileDetail((BaseBindingActivity) context2, scanItem, imageView.isSelected(), 1982939, null);
                    return;
                }
                throw new NullPointerException(StringDecoder.decode(""));
            } else if (FileTypeHelper.INSTANCE.isOfficeFile(str)) {
                ServiceKey serviceKey3 = ServiceKey.INSTANCE.getConfig();
                Context context3 = tagItemHolder.itemView.getContext();
                if (context3 != null) {
                    serviceKey3.openFileDetail((BaseBindingActivity) context3, scanItem, imageView.isSelected(), 1982939, null);
                    return;
                }
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                ServiceKey serviceKey4 = ServiceKey.INSTANCE.getConfig();
                Context context4 = tagItemHolder.itemView.getContext();
                if (context4 != null) {
                    serviceKey4.launch((BaseBindingActivity) context4, scanItem, imageView.isSelected(), 1982939, null);
                } else {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
            }
        }
    }

    public final TagListener getListener() {
        return this.listener;
    }
}
