package app.codec3;

import kotlin.jvm.internal.Intrinsics;

import app.base.ServiceRegistry;

import lib.ui.ActivityUtils;

import ui.databinding.BatteryTask;

public final class ActivityBinder<T extends ScanCallbacks> {
    public void bind(T t, BatteryTask batteryTask) {
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(batteryTask, StringDecoder.decode(""));
        ActivityUtils.prepareWindow(t);
        ActivityUtils.applyWindowStyle(t);
        ServiceRegistry.register(batteryTask);
    }
}
