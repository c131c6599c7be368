package app.list.item.ui.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** Runs actions on the main thread after a delay; an action posted here can be taken back. */
public final class Prefs {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Function0<?>, Runnable> POSTED = new HashMap<>();

    private Prefs() {
    }

    public static synchronized void postDelayed(long delayMillis, Function0<?> action) {
        removeCallback(action);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (Prefs.class) {
                    POSTED.remove(action);
                }
                action.invoke();
            }
        };
        POSTED.put(action, runnable);
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static synchronized void removeCallback(Function0<?> action) {
        Runnable runnable = POSTED.remove(action);
        if (runnable != null) {
            MAIN.removeCallbacks(runnable);
        }
    }
}
