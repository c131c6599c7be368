package project.common.lib.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/w5s_activity_item_picker: one image of the recycle bin, its details, restore and delete. */
public final class ActivityItemPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivPreview;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvPath;
    public final TextView tvTime;
    public final TextView btnSelect;
    public final TextView btnDelete;

    private ActivityItemPickerBinding(LinearLayout rootView, ImageView ivBack, ImageView ivPreview, TextView tvName,
                                      TextView tvSize, TextView tvPath, TextView tvTime, TextView btnSelect,
                                      TextView btnDelete) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvPath = tvPath;
        this.tvTime = tvTime;
        this.btnSelect = btnSelect;
        this.btnDelete = btnDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityItemPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityItemPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w5s_activity_item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ImageView back = root.findViewById(R.id.w5s_picker_back);
        ImageView preview = root.findViewById(R.id.w5s_picker_preview);
        TextView name = root.findViewById(R.id.w5s_picker_name);
        TextView size = root.findViewById(R.id.w5s_picker_size);
        TextView path = root.findViewById(R.id.w5s_picker_path);
        TextView time = root.findViewById(R.id.w5s_picker_time);
        TextView select = root.findViewById(R.id.w5s_picker_restore);
        TextView delete = root.findViewById(R.id.w5s_picker_delete);
        if (back == null || preview == null || name == null || size == null || path == null || time == null
                || select == null || delete == null) {
            throw new NullPointerException("Missing required view in layout w5s_activity_item_picker");
        }
        return new ActivityItemPickerBinding((LinearLayout) root, back, preview, name, size, path, time, select, delete);
    }
}
