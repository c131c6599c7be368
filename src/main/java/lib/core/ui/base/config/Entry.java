package lib.core.ui.base.config;

/** One cloud-controlled config item: its current value, or its default when the cloud gives none. */
public interface Entry<T> {
    T get();
}
