/*
 * Runs Function0 actions either at once on the caller's thread or later on the shared main-thread
 * handler from MainHandler. It can also cancel delayed runs that are still pending.
 */
package app.util.toast;

import android.os.Handler;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class Prefs {
    public static final void runNow(Function0 action) {

        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("RxgIEV4="));
        action.invoke();
    }

    public static final void runCallback(Function0 action) {

        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("RxgIEV4="));
        action.invoke();
    }

    /**
     * The delay is measured on the uptime clock, which stops during deep sleep, so a sleeping
     * device stretches the wait.
     */
    public static final void postDelayed(long delayMillis, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("AA0JDQwUEzQ="));
        Handler handler = MainHandler.Companion.getMainHandler();

        // Each call wraps the action in a new lambda, so this runnable object cannot be used later
        // to remove the post.
        Runnable runnable = () -> runNow(action);

        // the action is the token, so cancel can remove this runnable again
        handler.postAtTime(runnable, action, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Removes every pending post made with this same action instance; an equal but distinct
     * instance does not match.
     */
    public static final void cancel(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("AA0JDQwUEzQ="));
        Handler handler = MainHandler.Companion.getMainHandler();

        handler.removeCallbacksAndMessages(action);
    }

}
