package app.tree.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import com.selmelor.yxgjercts.R;

/** View binding of layout/activity_deep_clean_anim.xml: the views its screen looks up. */
public final class DeepCleanAnimBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final LottieAnimationView animView;

    private DeepCleanAnimBinding(FrameLayout root, ImageView backButton, LottieAnimationView animView) {
        this.root = root;
        this.backButton = backButton;
        this.animView = animView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static DeepCleanAnimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeepCleanAnimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_deep_clean_anim, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeepCleanAnimBinding bind(View rootView) {
        ImageView backButton = rootView.findViewById(R.id.backButton);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
        }
        LottieAnimationView animView = rootView.findViewById(R.id.animView);
        if (animView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.animView));
        }
        return new DeepCleanAnimBinding((FrameLayout) rootView, backButton, animView);
    }
}
