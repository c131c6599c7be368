package app.codec3;

import defPackage.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import di.core.DependencyContainer;

import ui.databinding.BatteryTask;

public final class AccelSampler {
    public static final AccelSampler INSTANCE = new AccelSampler();
    public final ActivityBinder<SplashActivity> holder = new ActivityBinder<>();

    public final Function1<DependencyContainer, Unit> getEventHandler() {
        return SampleHandler.INSTANCE;
    }

    public void bind(SplashActivity splashActivity, BatteryTask batteryTask) {
        Intrinsics.checkNotNullParameter(splashActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(batteryTask, StringDecoder.decode(""));
        holder.bind(splashActivity, batteryTask);
    }
}
