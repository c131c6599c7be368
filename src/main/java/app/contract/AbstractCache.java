package app.contract;

/** A task that registers something once at the app's start. */
public interface AbstractCache {
    void register();
}
