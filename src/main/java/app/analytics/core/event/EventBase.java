package app.analytics.core.event;

import android.annotation.SuppressLint;

import app.analytics.core.EventTracker;

@SuppressLint("LongLogTag")
public abstract class EventBase extends EventTracker {
    public EventBase(String name, int level, boolean sync, boolean encrypted) {
        super(name, level, sync, encrypted);
    }
}
