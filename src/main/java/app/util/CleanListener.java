/*
 * Computes a value lazily, with no locking. The first getValue runs the initializer, stores its
 * result and drops the initializer. UNINITIALIZED_VALUE marks the empty state, so null is a valid
 * stored result.
 */
package app.util;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CleanListener<T> implements ApkCleanTask<T>, Serializable {

    public Function0<? extends T> initializer;

    public Object value;

    public CleanListener(Function0<? extends T> getter) {
        Intrinsics.checkNotNullParameter(getter, "initializer");
        this.initializer = getter;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    public T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> function = this.initializer;
            Intrinsics.checkNotNull(function);
            // If invoke throws, value stays unset and the initializer is kept, so the next call
            // retries.
            this.value = function.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    public String toString() {
        // Does not trigger computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
