/*
 * Holds one Handler bound to the main looper, created when the class is initialized, and exposes
 * it both statically and through Companion, so anything posted to it runs on the main thread.
 */
package app.util.toast;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler {
    public static final Handler mainHandler;
    public static final Companion Companion = new Companion(null);

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final Handler getMainHandler() {
        return MainHandler.mainHandler;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        /**
         * The marker argument is not used; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Handler getMainHandler() {
            return MainHandler.getMainHandler();
        }
    }

}
