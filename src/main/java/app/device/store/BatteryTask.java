package app.device.store;

import android.os.Bundle;

import app.device.store.util.AppContextHolder;

/** The device-status event log: events go to the analytics upload on the device-report channel. */
public final class BatteryTask {
    private static final BatteryTask INSTANCE = new BatteryTask();
    /** The channel the device-integrity reports use (as app.oaid.stats.EventReporter's). */
    private static final String CHANNEL = "PH";

    private BatteryTask() {
    }

    public static BatteryTask getInstance() {
        return INSTANCE;
    }

    public void logEvent(int eventId, Bundle params) {
        AppContextHolder.sendEvent(CHANNEL, eventId, params);
    }
}
