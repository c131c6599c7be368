package app.channel.impl;

import android.util.Log;

/** The log of the analytics channel: why a key or an event was refused. */
public final class CacheManageFragment {
    private static final String TAG = "AnalyticsChannel";

    private CacheManageFragment() {
    }

    /** Logs a refused or changed entry: the event's owner, the key, the result, the reason, and the caller's tag. */
    public static void log(String owner, String key, String result, String reason, String tag) {
        Log.w(TAG, tag + ": " + owner + " [" + key + "] " + result + " " + reason);
    }
}
