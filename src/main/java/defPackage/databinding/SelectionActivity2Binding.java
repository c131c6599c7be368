package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h8photo_selection2: the photo selection page (SelectionActivity2). */
public final class SelectionActivity2Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout headerView;
    public final Switch selectAllSwitch;
    public final TextView hintView;
    public final TextView summaryText;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheck;
    public final Button confirmButton;

    private SelectionActivity2Binding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.h8p_selection2_backButton);
        this.headerView = root.findViewById(R.id.h8p_selection2_headerView);
        this.selectAllSwitch = root.findViewById(R.id.h8p_selection2_selectAllSwitch);
        this.hintView = root.findViewById(R.id.h8p_selection2_hintView);
        this.summaryText = root.findViewById(R.id.h8p_selection2_summaryText);
        this.recyclerView = root.findViewById(R.id.h8p_selection2_recyclerView);
        this.selectAllCheck = root.findViewById(R.id.h8p_selection2_selectAllCheck);
        this.confirmButton = root.findViewById(R.id.h8p_selection2_confirmButton);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SelectionActivity2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectionActivity2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8photo_selection2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SelectionActivity2Binding bind(View view) {
        return new SelectionActivity2Binding((LinearLayout) view);
    }
}
