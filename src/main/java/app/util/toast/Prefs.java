package app.util.toast;

import android.os.Handler;
import android.os.SystemClock;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902;

import u917u92c.u92cu915u92f_2;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.codec3.StringDecoder;

public final class Prefs {
    public static final void runNow(u930u932u902 action) {

        u92fu93fu93f_2.किककू(action, StringDecoder.decode("RxgIEV4="));
        // Runs on the calling thread; there is no thread hop.
        action.invoke();
    }

    public static final void runCallback(u930u932u902 action) {

        u92fu93fu93f_2.किककू(action, StringDecoder.decode("RxgIEV4="));
        action.invoke();
    }

    public static final void postDelayed(long delayMillis, u930u932u902<u92cu915u92f_2> action) {
        u92fu93fu93f_2.किककू(action, StringDecoder.decode("AA0JDQwUEzQ="));
        // The delay counts from SystemClock.uptimeMillis, so time spent in deep sleep does not
        // count toward delayMillis.
        Handler handler = MainHandler.Companion.getMainHandler();

        // The wrapper is a new object on every call, so cancel cannot match it; it matches the
        // action passed as the token instead.
        Runnable runnable = () -> runNow(action);

        // the action is the token, so cancel can remove this runnable again
        handler.postAtTime(runnable, action, SystemClock.uptimeMillis() + delayMillis);
    }

    public static final void cancel(u930u932u902<u92cu915u92f_2> action) {
        u92fu93fu93f_2.किककू(action, StringDecoder.decode("AA0JDQwUEzQ="));
        Handler handler = MainHandler.Companion.getMainHandler();

        // Drops every pending post with this action as token, including repeated schedules; an
        // action already running is not stopped.
        handler.removeCallbacksAndMessages(action);
    }

}
