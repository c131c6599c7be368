package app.util;

import java.io.Serializable;

import app.util.intrinsics.adapter.Preconditions;
import app.util.intrinsics.function.Action;

/**
 * Unsynchronized lazy holder. Concurrent callers may run the initializer more than once.
 */
public final class CleanListener<T> implements ApkCleanTask<T>, Serializable {

    public Action<? extends T> initializer;

    public Object value;

    public CleanListener(Action<? extends T> getter) {
        Preconditions.checkNotNull(getter, "initializer");
        this.initializer = getter;
        this.value = UninitializedValue.VALUE;
    }

    public T getValue() {
        if (this.value == UninitializedValue.VALUE) {
            Action<? extends T> function = this.initializer;
            Preconditions.checkNotNull(function);
            this.value = function.invoke();
            // If invoke throws, nothing changes and the next call retries.
            this.initializer = null;
        }
        return (T) this.value;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.VALUE;
    }
}
