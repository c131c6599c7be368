package app.ui.screens.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of the checkable file list page (res/layout/w5c_down_clean_layout.xml) that the download and
 * big-file lists use (app.cleanup.list.DownCleanFragment and its copies, app.core.ui.cleanup.list
 * .CleanupListFragment). Each copy reads the same views under its own names: the select-all box
 * (checkAll, cbSelectAll, selectAllBox), the delete action (deleteButton, tvAction, actionText,
 * tvSelected, clearText) and the size summary (sizeText, tvSummary, totalText, tvTotal).
 */
public final class DownCleanLayout implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final CheckBox selectAllBox;

    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView tvTotal;

    private DownCleanLayout(LinearLayout root, CheckBox selectAll, RecyclerView list, TextView action, TextView summary) {
        this.root = root;
        this.recyclerView = list;
        this.checkAll = selectAll;
        this.cbSelectAll = selectAll;
        this.selectAllBox = selectAll;
        this.deleteButton = action;
        this.tvAction = action;
        this.actionText = action;
        this.tvSelected = action;
        this.clearText = action;
        this.sizeText = summary;
        this.tvSummary = summary;
        this.totalText = summary;
        this.tvTotal = summary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DownCleanLayout inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownCleanLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.w5c_down_clean_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DownCleanLayout bind(@NonNull View view) {
        int id = R.id.w5c_down_clean_select_all;
        CheckBox selectAll = view.findViewById(id);
        RecyclerView list = view.findViewById(R.id.w5c_down_clean_list);
        TextView action = view.findViewById(R.id.w5c_down_clean_action);
        TextView summary = view.findViewById(R.id.w5c_down_clean_summary);
        if (selectAll == null || list == null || action == null || summary == null) {
            if (selectAll != null) {
                id = list == null ? R.id.w5c_down_clean_list : action == null ? R.id.w5c_down_clean_action : R.id.w5c_down_clean_summary;
            }
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new DownCleanLayout((LinearLayout) view, selectAll, list, action, summary);
    }
}
