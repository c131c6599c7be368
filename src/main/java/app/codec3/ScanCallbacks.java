package app.codec3;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import app.core.ui.base.BaseBindingActivity;

import ui.databinding.BatteryTask;

public abstract class ScanCallbacks extends BaseBindingActivity<BatteryTask> {
    // The given inflater is only null-checked; the activity's own inflater builds the binding.
    @Override
    public final BatteryTask inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        BatteryTask inflate = BatteryTask.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }
}
