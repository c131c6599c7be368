package app.ui.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of the help page: the back button and the close button. */
public final class HelpBinding implements ViewBinding {
    public final LinearLayout root;
    public final View backButton;
    public final View closeButton;

    public HelpBinding(LinearLayout root, View backButton, View closeButton) {
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HelpBinding bind(View view) {
        int id = R.id.back_button;
        View back = view.findViewById(id);
        if (back != null) {
            id = R.id.close_button;
            View close = view.findViewById(id);
            if (close != null) {
                return new HelpBinding((LinearLayout) view, back, close);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
