package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/h8photo_selection3: the grid selection page (SelectionActivity3). */
public final class SelectionActivity3Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView cancelButton;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheckBox;
    public final TextView selectAllText;
    public final TextView deleteButton;

    private SelectionActivity3Binding(LinearLayout root) {
        this.root = root;
        this.cancelButton = root.findViewById(R.id.h8p_selection3_cancelButton);
        this.recyclerView = root.findViewById(R.id.h8p_selection3_recyclerView);
        this.selectAllCheckBox = root.findViewById(R.id.h8p_selection3_selectAllCheckBox);
        this.selectAllText = root.findViewById(R.id.h8p_selection3_selectAllText);
        this.deleteButton = root.findViewById(R.id.h8p_selection3_deleteButton);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SelectionActivity3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectionActivity3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8photo_selection3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SelectionActivity3Binding bind(View view) {
        return new SelectionActivity3Binding((LinearLayout) view);
    }
}
