package app.util.toast;

import android.os.Handler;
import android.os.Looper;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u917u92fu938u902u938u930_2;

public final class MainHandler {
    public static final Handler mainHandler;
    public static final Companion Companion = new Companion(null);

    static {
        // Bound to the main looper when the class loads, so posted work runs on the UI thread,
        // whichever thread touches this class first.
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
         * The marker argument is unused and only forwards to the no-argument constructor.
         */
        public Companion(u917u92fu938u902u938u930_2 marker) {
            this();
        }

        public final Handler getMainHandler() {
            return MainHandler.getMainHandler();
        }
    }

}
