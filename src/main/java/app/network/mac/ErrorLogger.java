package app.network.mac;

import android.util.Log;

/** Logs a failed device-info lookup; the caller goes on with its fallback. */
public final class ErrorLogger {
    private static final String TAG = "MacAddressProvider";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }
}
