package app.core.main.ui.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.selmelor.yxgjercts.R;

/** View binding of res/layout/activity_splash2.xml. */
public final class ActivitySplash2Binding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout frame;
    public final QMUIRoundLinearLayout card;
    public final LottieAnimationView lottie;

    private ActivitySplash2Binding(FrameLayout rootView) {
        this.rootView = rootView;
        this.frame = rootView.findViewById(R.id.frame);
        this.card = rootView.findViewById(R.id.card);
        this.lottie = rootView.findViewById(R.id.lottie);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplash2Binding inflate(LayoutInflater inflater) {
        return new ActivitySplash2Binding((FrameLayout) inflater.inflate(R.layout.activity_splash2, null, false));
    }
}
