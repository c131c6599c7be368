package app.analytics.core.tracking;

import android.util.Log;

/**
 * The analytics' own problem log: a code for each thing that went wrong in the event store (30: an
 * event file past 2 MB was dropped, 31: a label file past 2 MB was dropped).
 */
public final class CacheManageFragment {
    private static final String TAG = "AnalyticsTracking";
    private static volatile int lastCode;

    private CacheManageFragment() {
    }

    public static void logCode(int code) {
        lastCode = code;
        Log.w(TAG, "analytics problem " + code);
    }

    /** The last code logged, 0 before any. */
    public static int lastCode() {
        return lastCode;
    }
}
