package app.util.toast;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AhwVDQcWESsEDho="));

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
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;

            onInit(context);

            result = Unit.INSTANCE;

        }
        catch (Throwable th) {
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;

            result = kotlin.ResultKt.createFailure(th);

        }

        if (!(result instanceof kotlin.Result.Failure)) {
            Unit unit = (Unit)result;
        }
    }
}
