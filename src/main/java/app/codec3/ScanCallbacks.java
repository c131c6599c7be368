package app.codec3;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import app.core.ui.base.BaseBindingActivity;

import ui.databinding.ActivitySplashBinding;

public abstract class ScanCallbacks extends BaseBindingActivity<ActivitySplashBinding> {
    // The given inflater is only null-checked; the activity's own inflater builds the binding.
    @Override
    public final ActivitySplashBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ActivitySplashBinding inflate = ActivitySplashBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }
}
