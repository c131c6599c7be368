package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of layout/h8video_detail, the document detail page (defPackage.DetailActivity): back button (cancelButton),
 * the type icon, name, date (statusView), path and size of the file, the check box, and the open and delete buttons.
 */
public final class DetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cancelButton;
    public final ImageView icon;
    public final TextView name;
    public final TextView statusView;
    public final TextView path;
    public final TextView size;
    public final CheckBox checkBox;
    public final TextView openButton;
    public final TextView deleteButton;

    private DetailBinding(LinearLayout rootView, ImageView cancelButton, ImageView icon, TextView name,
                          TextView statusView, TextView path, TextView size, CheckBox checkBox, TextView openButton,
                          TextView deleteButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.icon = icon;
        this.name = name;
        this.statusView = statusView;
        this.path = path;
        this.size = size;
        this.checkBox = checkBox;
        this.openButton = openButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8video_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailBinding bind(View view) {
        int[] ids = {R.id.h8video_detail_back, R.id.h8video_detail_icon, R.id.h8video_detail_name,
                R.id.h8video_detail_date, R.id.h8video_detail_path, R.id.h8video_detail_size, R.id.h8video_detail_check,
                R.id.h8video_detail_open, R.id.h8video_detail_delete};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new DetailBinding((LinearLayout) view, view.findViewById(R.id.h8video_detail_back),
                view.findViewById(R.id.h8video_detail_icon), view.findViewById(R.id.h8video_detail_name),
                view.findViewById(R.id.h8video_detail_date), view.findViewById(R.id.h8video_detail_path),
                view.findViewById(R.id.h8video_detail_size), view.findViewById(R.id.h8video_detail_check),
                view.findViewById(R.id.h8video_detail_open), view.findViewById(R.id.h8video_detail_delete));
    }
}
