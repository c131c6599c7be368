package app.analytics.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import app.analytics.util.TaskScheduler;
import app.device.store.util.AppContextHolder;

@SuppressLint("LongLogTag")
public class EventTracker {
    public String name;
    public int level;
    public boolean sync;
    public boolean encrypted;

    public EventTracker(String name, int level, boolean sync, boolean encrypted) {
        this.name = name;
        this.level = level;
        this.sync = sync;
        this.encrypted = encrypted;
    }

    public final void track(int code, Bundle args, int action, String key1, String key2) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            Bundle params = args != null ? (Bundle) args.clone() : null;
            long timestamp = System.currentTimeMillis();
            TaskScheduler.enqueue(name, code, action, key1, key2, params, timestamp,
                    sync, encrypted, level);
        }
    }
}
