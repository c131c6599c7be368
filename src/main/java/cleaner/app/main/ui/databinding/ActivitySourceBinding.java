package cleaner.app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** Binding of layout/activity_source: back button and title above the fragment frame. */
public final class ActivitySourceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView title;
    public final FrameLayout container;

    private ActivitySourceBinding(LinearLayout rootView, ImageView backButton, TextView title, FrameLayout container) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySourceBinding bind(View root) {
        ImageView back = root.findViewById(R.id.source_back);
        TextView title = root.findViewById(R.id.source_title);
        FrameLayout container = root.findViewById(R.id.source_container);
        if (back == null || title == null || container == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.activity_source));
        }
        return new ActivitySourceBinding((LinearLayout) root, back, title, container);
    }
}
