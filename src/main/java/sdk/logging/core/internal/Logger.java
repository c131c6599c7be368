package sdk.logging.core.internal;

import android.util.Log;

/** The app's debug log. */
public final class Logger {
    private static final String TAG = "Cleaner";

    private Logger() {
    }

    /** Logs {@code message}, formatted with {@code args} when there are any. */
    public static void log(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
