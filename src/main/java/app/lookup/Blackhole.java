package app.lookup;

import android.util.Log;

/** The root checks' log: findings (report), hits that decide the result (alert), traces (debug). */
public final class Blackhole {
    private static final String TAG = "RootCheck";

    private Blackhole() {
    }

    public static void report(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void report(Throwable error) {
        Log.v(TAG, String.valueOf(error), error);
    }

    public static void alert(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
