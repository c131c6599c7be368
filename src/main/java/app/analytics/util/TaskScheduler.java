package app.analytics.util;

import android.os.Bundle;

import app.device.store.util.AppContextHolder;

/**
 * Hands the events of an {@code EventTracker} to the analytics upload: the event's own values and
 * its tracking fields (action, the two keys, time, level, whether it is sent encrypted) go as one
 * event on the tracker's channel.
 */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void enqueue(String channel, int code, int action, String key1, String key2, Bundle params,
                               long timestamp, boolean sync, boolean encrypted, int level) {
        Bundle event = params != null ? new Bundle(params) : new Bundle();
        event.putInt("action", action);
        if (key1 != null) {
            event.putString("key1", key1);
        }
        if (key2 != null) {
            event.putString("key2", key2);
        }
        event.putLong("ts", timestamp);
        event.putInt("level", level);
        event.putBoolean("encrypted", encrypted);
        event.putBoolean("sync", sync);
        AppContextHolder.sendEvent(channel, code, event);
    }
}
