package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of the clean-up confirm page (defPackage.CleanupConfirmActivity, res/layout/h8files_cleanup_confirm.xml):
 * the item's preview, name, size, path and time, the keep box, back and the Clean button. (The page imported
 * ListItemCheckableBinding, which belongs to a list row and has none of these views.)
 */
public final class CleanupConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView btnClean;

    private CleanupConfirmBinding(LinearLayout root, View[] v) {
        this.root = root;
        this.ivIcon = (ImageView) v[0];
        this.tvName = (TextView) v[1];
        this.tvSize = (TextView) v[2];
        this.tvPath = (TextView) v[3];
        this.tvTime = (TextView) v[4];
        this.cbSelect = (CheckBox) v[5];
        this.ivBack = (ImageView) v[6];
        this.btnClean = (TextView) v[7];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CleanupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CleanupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8files_cleanup_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CleanupConfirmBinding bind(@NonNull View view) {
        int[] ids = {R.id.h8files_confirm_icon, R.id.h8files_confirm_name, R.id.h8files_confirm_size, R.id.h8files_confirm_path,
                R.id.h8files_confirm_time, R.id.h8files_confirm_keep, R.id.h8files_confirm_back, R.id.h8files_confirm_clean};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new CleanupConfirmBinding((LinearLayout) view, found);
    }
}
