package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/fragment_cache_list.xml: the views its screen looks up. */
public final class FragmentListBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkAll;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final Button deleteButton;

    private FragmentListBinding(LinearLayout root, CheckBox checkAll, TextView countText, RecyclerView recyclerView, Button deleteButton) {
        this.root = root;
        this.checkAll = checkAll;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cache_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentListBinding bind(View rootView) {
        CheckBox checkAll = rootView.findViewById(R.id.checkAll);
        if (checkAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkAll));
        }
        TextView countText = rootView.findViewById(R.id.countText);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.countText));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        Button deleteButton = rootView.findViewById(R.id.deleteButton);
        if (deleteButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.deleteButton));
        }
        return new FragmentListBinding((LinearLayout) rootView, checkAll, countText, recyclerView, deleteButton);
    }
}
