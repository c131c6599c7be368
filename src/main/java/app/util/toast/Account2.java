package app.util.toast;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import u917u92c.u92cu915u92f_2;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.codec3.StringDecoder;

/**
 * Runs the initialization of {@link #onInit(Application)} at most once per instance.
 * Errors thrown by the subclass are caught.
 */
public abstract class Account2 {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object lock = new Object();

    static {
        StringDecoder.decode("MA0DBCcbGSsEABgbEwYX");
    }

    public abstract void onInit(Application context);

    public final void init(Application context) {
        u92fu93fu93f_2.किककू(context, StringDecoder.decode("AhwVDQcWESsEDho="));

        // check whether we have already initialized once

        synchronized (lock) {
            if (initialized.get()) {
                return;
            }

            initialized.compareAndSet(false, true);
        }

        // initialize by subclass

        Object result;
        // onInit runs outside the lock, so a concurrent caller can return before the first
        // caller's onInit has finished.
        try {
            u917u92c.u92fu92fu942_2.u930u932u902 resultCompanion = u917u92c.u92fu92fu942_2.गंकलं;

            onInit(context);

            result = u92cu915u92f_2.रलं;

            u917u92c.u92fu92fu942_2.रलं(result);
        }
        catch (Throwable th) {
            u917u92c.u92fu92fu942_2.u930u932u902 resultCompanion = u917u92c.u92fu92fu942_2.गंकलं;

            result = u917u92c.u92fu942u917u915_2.रलं(th);

            u917u92c.u92fu92fu942_2.रलं(result);
        }

        u917u92c.u92fu92fu942_2.किंंगटयि(result);

        if (u917u92c.u92fu92fu942_2.गंकलं(result)) {
            u92cu915u92f_2 unit = (u92cu915u92f_2)result;
        }
    }
}
