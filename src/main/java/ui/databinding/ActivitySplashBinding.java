package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.selmelor.yxgjercts.R;

/** View binding of res/layout/activity_splash.xml. */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final QMUIProgressBar progressBar;

    private ActivitySplashBinding(FrameLayout rootView, QMUIProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding((FrameLayout) root, root.findViewById(R.id.progressBar));
    }
}
