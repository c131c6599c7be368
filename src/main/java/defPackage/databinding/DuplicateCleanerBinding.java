package defPackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * Binding of the duplicates page (defPackage.DuplicateCleanerActivity, res/layout/h8deep_duplicate_cleaner.xml):
 * the status line, the list the groups go into, and the Delete button.
 */
public final class DuplicateCleanerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final LinearLayout list;
    @NonNull
    public final Button btnDelete;

    private DuplicateCleanerBinding(LinearLayout root, View[] v) {
        this.root = root;
        this.tvStatus = (TextView) v[0];
        this.list = (LinearLayout) v[1];
        this.btnDelete = (Button) v[2];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DuplicateCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.h8deep_duplicate_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DuplicateCleanerBinding bind(@NonNull View view) {
        int[] ids = {R.id.h8deep_dup_status, R.id.h8deep_dup_list, R.id.h8deep_dup_delete};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new DuplicateCleanerBinding((LinearLayout) view, found);
    }
}
