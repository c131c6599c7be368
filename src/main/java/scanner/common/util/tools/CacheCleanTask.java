package scanner.common.util.tools;

import android.util.Log;

/**
 * Logs a clean-page event (e.g. storage consent refused on a clean page): the message, formatted with its
 * arguments when there are any.
 */
public final class CacheCleanTask {
    static final String TAG = "CleanPage";

    private CacheCleanTask() {
    }

    public static void report(String message, Object... args) {
        String text = message == null ? "" : message;
        if (args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (java.util.IllegalFormatException ignored) {
                // keep the message as given
            }
        }
        Log.i(TAG, text);
    }
}
