/*
 * Forwards each event Bundle unchanged to the shared BatteryTask instance's logEvent under one
 * fixed numeric code.
 */
package app.monitor;

import android.os.Bundle;

import app.device.store.BatteryTask;

public final class StatEventSink implements EventSink {
    @Override
    public void send(Bundle params) {
        BatteryTask.getInstance().logEvent(67247477, params);
    }
}
