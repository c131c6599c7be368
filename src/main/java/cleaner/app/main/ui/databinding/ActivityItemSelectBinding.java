package cleaner.app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h9select_item_select: the junk group detail page (defPackage.ItemSelectActivity). */
public final class ActivityItemSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final LinearLayout selectAllBar;
    public final ImageView selectAllIcon;
    public final RecyclerView recyclerView;
    public final TextView contentView;
    public final TextView deleteButton;

    private ActivityItemSelectBinding(LinearLayout rootView, ImageView backButton, TextView titleText,
            LinearLayout selectAllBar, ImageView selectAllIcon, RecyclerView recyclerView, TextView contentView,
            TextView deleteButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.selectAllBar = selectAllBar;
        this.selectAllIcon = selectAllIcon;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityItemSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h9select_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityItemSelectBinding bind(View root) {
        ImageView back = root.findViewById(R.id.h9select_back);
        TextView title = root.findViewById(R.id.h9select_title);
        LinearLayout selectAll = root.findViewById(R.id.h9select_select_all);
        ImageView selectAllIcon = root.findViewById(R.id.h9select_select_all_icon);
        RecyclerView list = root.findViewById(R.id.h9select_list);
        TextView empty = root.findViewById(R.id.h9select_empty);
        TextView delete = root.findViewById(R.id.h9select_delete);
        if (back == null || title == null || selectAll == null || selectAllIcon == null || list == null
                || empty == null || delete == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.h9select_item_select));
        }
        return new ActivityItemSelectBinding((LinearLayout) root, back, title, selectAll, selectAllIcon, list, empty, delete);
    }
}
