package app.analytics.util;

import app.config.store.AppIdentity;

public class EventPrefix {
    public static String prefix() {
        return AppIdentity.get();
    }
}
