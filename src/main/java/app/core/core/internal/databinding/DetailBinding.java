package app.core.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/activity_clean_detail.xml: the views its screen looks up. */
public final class DetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView titleView;

    private DetailBinding(LinearLayout root, ImageView closeButton, TextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_clean_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailBinding bind(View rootView) {
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        TextView titleView = rootView.findViewById(R.id.titleView);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleView));
        }
        return new DetailBinding((LinearLayout) rootView, closeButton, titleView);
    }
}
