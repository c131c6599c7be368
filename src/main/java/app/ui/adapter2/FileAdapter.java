/*
 * Binds scan results into list rows that show path, type label, modified time, formatted size, an
 * icon and a check mark, and toggles an item's selection when its row is tapped. A tap flips the
 * item's isSelected flag, rebinds all rows, then fires the callback so the owner can react to the
 * new selection. The fileType fixed at construction decides whether icons come from each item's
 * file type or from its path. Selection lives on the ScanItem objects in the data list, so any
 * holder of that list sees it.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import sdk.clean.api.ScanType;
import app.clean.model.ScanItem;
import app.about.FileTypeHelper;

import app.core.core.ui.FileIconHelper;
import app.about.ResourceIds;
import app.about.ResourceIds2;
import app.util.toast.FileSizeFormatter;

/**
 * 文件适配器（RecyclerView）
 */
public final class FileAdapter extends BaseQuickAdapter<ScanItem, BaseViewHolder> {
    /**
     * Takes no arguments, so a receiver has to read the selection back from the items itself.
     */
    public interface ActionCallback {
        void onAction();
    }

    public final @NonNull ScanType fileType;
    public final @NonNull ActionCallback callback;

    public FileAdapter(int layoutId,
                       @NonNull ScanType fileType,
                       @NonNull List<ScanItem> data,
                       @NonNull ActionCallback callback) {
        super(layoutId, data);
        this.fileType = fileType;
        this.callback = callback;
    }

    /**
     * 点击选中状态切换
     */
    public static final void onItemClick(@NonNull ScanItem item, @NonNull FileAdapter adapter, View view) {
        // Flag first, then redraw, then callback, so the callback runs against updated state and
        // refreshed rows.
        item.isSelected = !item.isSelected;
        // Rebinds every row, not only the tapped one.
        adapter.notifyDataSetChanged();
        adapter.callback.onAction();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(@NonNull BaseViewHolder holder, ScanItem item) {
        holder.setText(ResourceIds2.pathView, item.path);
        holder.setText(ResourceIds2.typeLabelView, FileTypeHelper.labelFor(item.scanType));
        holder.setText(ResourceIds2.modifiedView, item.modified);
        holder.setText(ResourceIds2.sizeView, FileSizeFormatter.formatSize(item.size));

        // APK、文档和音频按文件类型取图标，其余按路径取图标
        if (fileType == ScanType.APK || fileType == ScanType.DOCUMENT || fileType == ScanType.AUDIO) {
            holder.setImageResource(ResourceIds2.fileIconView,
                    FileIconHelper.INSTANCE.iconFor(item.fileType));
        } else {
            // Only a non-null path sets an icon here. A null path clears the icon view.
            String path = item.path;
            if (path != null) {
                FileIconHelper helper = FileIconHelper.INSTANCE;
                int resource = helper.iconForPath(path);
                holder.setImageResource(ResourceIds2.fileIconView, resource);
            } else {
                holder.setImageResource(ResourceIds2.fileIconView, 0);
            }
        }

        // Set again on every bind because holders are recycled; the lambda captures the item bound
        // this time.
        holder.itemView.setOnClickListener(v -> onItemClick(item, this, v));

        // Both branches set an image so a recycled holder never keeps the previous item's check
        // state.
        if (item.isSelected) {
            holder.setImageResource(ResourceIds2.checkView, ResourceIds.checkedIcon);
        } else {
            holder.setImageResource(ResourceIds2.checkView, ResourceIds.uncheckedIcon);
        }
    }
}
