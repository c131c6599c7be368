package app.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/**
 * The views app.about.ConfirmDialogFragment2 reads: title, message, cancel and confirm (layout
 * h8junk_confirm_dialog2). The first-commit TextBinding it imported belongs to another layout.
 */
public final class ConfirmDialog2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;

    private ConfirmDialog2Binding(RelativeLayout root, TextView title, TextView message, TextView cancel, TextView confirm) {
        this.root = root;
        this.title = title;
        this.message = message;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h8junk_confirm_dialog2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialog2Binding bind(@NonNull View rootView) {
        int id = R.id.h8junk_confirm_title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.h8junk_confirm_message;
            TextView message = rootView.findViewById(id);
            if (message != null) {
                id = R.id.h8junk_confirm_cancel;
                TextView cancel = rootView.findViewById(id);
                if (cancel != null) {
                    id = R.id.h8junk_confirm_ok;
                    TextView confirm = rootView.findViewById(id);
                    if (confirm != null) {
                        return new ConfirmDialog2Binding((RelativeLayout) rootView, title, message, cancel, confirm);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
