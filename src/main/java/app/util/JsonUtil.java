/*
 * Lazily computes a value without locking, even when several threads ask at once. Each racing
 * thread may run the initializer, but only the first result stored by compare-and-set is kept, and
 * every caller returns it.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class JsonUtil<T> implements ApkCleanTask<T>, Serializable {
    /**
     * newUpdater needs a volatile Object field with exactly this name and throws during class
     * initialization otherwise.
     */
    public static final AtomicReferenceFieldUpdater<JsonUtil, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(JsonUtil.class, Object.class, "\u0915\u093f\u0915\u0915\u0942");

    public volatile Function0<? extends T> initializer;
    // Looked up by name through UPDATER.
    public volatile Object किककू;

    public JsonUtil(Function0<? extends T> getter) {
        Intrinsics.checkNotNullParameter(getter, "initializer");
        this.initializer = getter;
        this.किककू = UNINITIALIZED_VALUE.INSTANCE;
    }

    public T getValue() {
        T t = (T) this.किककू;
        if (t != UNINITIALIZED_VALUE.INSTANCE) {
            return t;
        }
        Function0<? extends T> function = this.initializer;
        // The initializer is cleared only after a successful compare-and-set, so null here means
        // the value is already stored.
        if (function != null) {
            T result = function.invoke();
            // A thread that loses the race drops its own result and reads the winner's value.
            if (UPDATER.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, result)) {
                this.initializer = null;
                return result;
            }
        }
        return (T) this.किककू;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.किककू != UNINITIALIZED_VALUE.INSTANCE;
    }
}
