package app.tagsync.upload;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.analytics.util.EventUploader;
import app.device.DeviceInfo;
import app.device.store.util.AppContextHolder;
import metrics.event.Event;

/**
 * Records named device events: each goes to the analytics upload on the "device" channel, its name
 * under "name" and, once the device info is set, the device's maker under "manufacturer". Recording
 * runs on the executor set, else on the caller's thread.
 */
public final class AnalyticsHub {
    public static final String CHANNEL = "device";
    private static final AnalyticsHub INSTANCE = new AnalyticsHub();

    private volatile Executor executor;
    private volatile DeviceInfo deviceInfo;

    private AnalyticsHub() {
    }

    public static AnalyticsHub get() {
        return INSTANCE;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public void setDeviceInfo(DeviceInfo info) {
        this.deviceInfo = info;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void record(final String name, final Event event) {
        Runnable send = () -> {
            Bundle args = event.toBundle();
            args.putString("name", name);
            DeviceInfo info = deviceInfo;
            if (info != null) {
                args.putString("manufacturer", info.getManufacturer());
            }
            EventUploader.record(AppContextHolder.getContext(), CHANNEL, 0, args);
        };
        Executor e = executor;
        if (e != null) {
            e.execute(send);
        } else {
            send.run();
        }
    }
}
