package app.bundle;

import android.os.Bundle;

import app.device.store.util.AppContextHolder;

/**
 * Builds a named analytics event (a screen or dialog shown, an action taken) and records it with the
 * app's event uploader.
 */
public final class ThirdBundleBuilder {
    /** The statistics event id the app's events go under. */
    public static final int EVENT_ID = 67247477;

    private String name;
    private String action;

    public ThirdBundleBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ThirdBundleBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public Event build() {
        Bundle args = new Bundle();
        if (name != null) {
            args.putString("name_s", name);
        }
        if (action != null) {
            args.putString("action_s", action);
        }
        return new Event("third", args);
    }

    /** One built event: {@link #report()} records it. */
    public static final class Event {
        private final String channel;
        private final Bundle args;

        Event(String channel, Bundle args) {
            this.channel = channel;
            this.args = args;
        }

        public Bundle getArgs() {
            return args;
        }

        public void report() {
            AppContextHolder.sendEvent(channel, EVENT_ID, args);
        }
    }
}
