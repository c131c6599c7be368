package app.core.ui.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/activity_quick_scan.xml: the views its screen looks up. */
public final class ScanViewHolder implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final LottieAnimationView animation;
    public final ImageView doneIcon;
    public final TextView statusText;
    public final ImageView actionIcon;

    private ScanViewHolder(FrameLayout root, ImageView closeButton, LottieAnimationView animation, ImageView doneIcon, TextView statusText, ImageView actionIcon) {
        this.root = root;
        this.closeButton = closeButton;
        this.animation = animation;
        this.doneIcon = doneIcon;
        this.statusText = statusText;
        this.actionIcon = actionIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScanViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_quick_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScanViewHolder bind(View rootView) {
        ImageView closeButton = rootView.findViewById(R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        LottieAnimationView animation = rootView.findViewById(R.id.animation);
        if (animation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.animation));
        }
        ImageView doneIcon = rootView.findViewById(R.id.doneIcon);
        if (doneIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.doneIcon));
        }
        TextView statusText = rootView.findViewById(R.id.statusText);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.statusText));
        }
        ImageView actionIcon = rootView.findViewById(R.id.actionIcon);
        if (actionIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionIcon));
        }
        return new ScanViewHolder((FrameLayout) rootView, closeButton, animation, doneIcon, statusText, actionIcon);
    }
}
