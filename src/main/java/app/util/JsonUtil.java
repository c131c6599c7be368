package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.util.intrinsics.adapter.Preconditions;
import app.util.intrinsics.function.Action;

public final class JsonUtil<T> implements ApkCleanTask<T>, Serializable {
    /**
     * Renaming the field breaks newUpdater, which then throws during class initialization.
     */
    public static final AtomicReferenceFieldUpdater<JsonUtil, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(JsonUtil.class, Object.class, "\u0915\u093f\u0915\u0915\u0942");

    public volatile Action<? extends T> initializer;
    // Looked up by name through UPDATER.
    public volatile Object किककू;

    public JsonUtil(Action<? extends T> getter) {
        Preconditions.checkNotNull(getter, "initializer");
        this.initializer = getter;
        this.किककू = UninitializedValue.VALUE;
    }

    public T getValue() {
        T t = (T) this.किककू;
        if (t != UninitializedValue.VALUE) {
            return t;
        }
        Action<? extends T> function = this.initializer;
        // Several threads may each run the initializer. Only the first compareAndSet stores its
        // result, and the others return that stored value.
        if (function != null) {
            T result = function.invoke();
            if (UPDATER.compareAndSet(this, UninitializedValue.VALUE, result)) {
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
        return this.किककू != UninitializedValue.VALUE;
    }
}
