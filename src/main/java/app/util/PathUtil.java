/*
 * Lazily computes a value once, under a lock, using double-checked reads of a volatile field. The
 * lock is the caller's object, or the instance itself when none is given. The first thread inside
 * computes and stores the value, and all others return it.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PathUtil<T> implements ApkCleanTask<T>, Serializable {

    public Function0<? extends T> initializer;

    public volatile Object value;

    public final Object lock;

    public PathUtil(Function0<? extends T> getter, Object lock) {
        Intrinsics.checkNotNullParameter(getter, "initializer");
        this.initializer = getter;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // A shared lock lets several holders serialize their initializers on one monitor.
        this.lock = lock == null ? this : lock;
    }

    // Bit 2 of the mask means the lock argument was left out.
    public PathUtil(Function0<? extends T> getter, Object lock, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(getter, (mask & 2) != 0 ? null : lock);
    }

    public T getValue() {
        T t;
        T t2;
        T t3 = (T) this.value;
        // Fast path: once the value is set, this volatile read returns it without locking.
        if (t3 != UNINITIALIZED_VALUE.INSTANCE) {
            return t3;
        }
        synchronized (this.lock) {
            t = (T) this.value;
            // Checks again under the lock, because another thread may have stored the value while
            // this one waited.
            if (t == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> function = this.initializer;
                Intrinsics.checkNotNull(function);
                t = (T) function.invoke();
                this.value = t;
                // The initializer is touched only inside the lock, so it needs no volatile. If
                // invoke throws, nothing is stored and a later call retries.
                this.initializer = null;
            }
            t2 = t;
        }
        return t2;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
