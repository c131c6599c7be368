/*
 * Lazily creates one shared Handler on the main Looper; get is synchronized, so concurrent first
 * calls get the same instance.
 */
package app.clean2;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    public static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
