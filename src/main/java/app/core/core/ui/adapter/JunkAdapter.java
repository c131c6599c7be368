package app.core.core.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import defPackage.CleanFilesActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;

import app.codec3.StringDecoder;
import app.core.core.ui.PathUtil;
import app.about.ResourceIds;
import app.about.ResourceIds2;
import app.core.core.ui.data.BatteryTask;
import app.util.toast.FileSizeFormatter;

public final class JunkAdapter extends BaseQuickAdapter<BatteryTask, BaseViewHolder> {

    public final ScanType scanType;
    public final Companion listener;

    public JunkAdapter(int i, ScanType scanType, List<BatteryTask> list, Companion listener) {
        super(i, CollectionsKt.toMutableList(list));
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.scanType = scanType;
        this.listener = listener;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder baseViewHolder, BatteryTask batteryTask) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(batteryTask, StringDecoder.decode(""));
        JunkGroup data = batteryTask.getGroup();
        ScanType scanType = this.scanType;
        int i;
        String str;
        if (scanType == ScanType.WECHAT) {
            i = ResourceIds2.tvTitle;
            str = data == null ? null : data.title;
        } else if (scanType == ScanType.AUDIO) {
            i = ResourceIds2.tvTitle;
            str = PathUtil.buildTitle(data == null ? null : Integer.valueOf(data.totalSize), data == null ? null : data.title);
        } else if (scanType == ScanType.DOCUMENT) {
            i = ResourceIds2.tvTitle;
            str = StringDecoder.decode("");
        } else {
            i = ResourceIds2.tvTitle;
            str = PathUtil.buildTitle(data == null ? null : Integer.valueOf(data.totalSize), data == null ? null : data.title);
        }
        baseViewHolder.setText(i, str);
        baseViewHolder.setText(ResourceIds2.tvSize, data != null ? FileSizeFormatter.format(data.totalSize) : null);
        int checkId;
        int iconRes;
        if (batteryTask.isSelected()) {
            checkId = ResourceIds2.ivCheck;
            iconRes = ResourceIds.checkedIcon;
        } else {
            checkId = ResourceIds2.ivCheck;
            iconRes = ResourceIds.uncheckedIcon;
        }
        baseViewHolder.setImageResource(checkId, iconRes);
        ((ImageView) baseViewHolder.getView(ResourceIds2.ivCheck)).setOnClickListener(view -> onCheckClicked(batteryTask, this, view));
        baseViewHolder.itemView.setOnClickListener(view -> onItemClicked(this, data, batteryTask, baseViewHolder, view));
    }

    /* Toggles the item's selection and notifies the listener. */
    public static final void onCheckClicked(BatteryTask batteryTask, JunkAdapter junkAdapter, View view) {
        Intrinsics.checkNotNullParameter(batteryTask, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(junkAdapter, StringDecoder.decode(""));
        batteryTask.setSelected(!batteryTask.isSelected());
        junkAdapter.notifyDataSetChanged();
        junkAdapter.listener.onChanged();
    }

    /* Opens the file list of the group: chat apps by key, other types by size. */
    public static final void onItemClicked(JunkAdapter junkAdapter, JunkGroup junkGroup, BatteryTask batteryTask, BaseViewHolder baseViewHolder, View view) {
        Intrinsics.checkNotNullParameter(junkAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(batteryTask, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode(""));
        ScanType scanType = junkAdapter.scanType;
        if (scanType == ScanType.WECHAT || scanType == ScanType.QQ) {
            if (junkGroup != null) {
                String str = junkGroup.title;
                if (str != null) {
                    CleanFilesActivity.Companion.launchByKey(junkAdapter.getContext(), junkAdapter.scanType, str, batteryTask.isSelected(), ((TextView) baseViewHolder.getView(ResourceIds2.tvTitle)).getText().toString());
                }
            }
        } else if (junkGroup != null) {
            CleanFilesActivity.Companion.launch(junkAdapter.getContext(), junkAdapter.scanType, junkGroup.totalSize, batteryTask.isSelected(), ((TextView) baseViewHolder.getView(ResourceIds2.tvTitle)).getText().toString());
        }
    }

    public interface Companion {
        void onChanged();
    }
}
