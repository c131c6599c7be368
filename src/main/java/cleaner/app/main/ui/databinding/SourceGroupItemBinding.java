package cleaner.app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/w5s_source_group_item: one group row of a category clean result. */
public final class SourceGroupItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView size;
    public final CheckBox check;

    private SourceGroupItemBinding(LinearLayout rootView, TextView title, TextView size, CheckBox check) {
        this.rootView = rootView;
        this.title = title;
        this.size = size;
        this.check = check;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SourceGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.w5s_source_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView title = root.findViewById(R.id.w5s_group_title);
        TextView size = root.findViewById(R.id.w5s_group_size);
        CheckBox check = root.findViewById(R.id.w5s_group_check);
        if (title == null || size == null || check == null) {
            throw new NullPointerException("Missing required view in layout w5s_source_group_item");
        }
        return new SourceGroupItemBinding((LinearLayout) root, title, size, check);
    }
}
