package com.app.core.iap.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The VIP screen's intro animation beside the horn: a Lottie view that can loop and be stopped. */
public class HornAnimationView extends LottieAnimationView {
    public HornAnimationView(Context context) {
        super(context);
    }

    public HornAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLooping(boolean looping) {
        setRepeatCount(looping ? ValueAnimator.INFINITE : 0);
    }

    public void stopAnimation() {
        cancelAnimation();
        setProgress(0f);
    }
}
