package app.core.net.callbacks.store;

/** Hears the result of a WeChat Pay payment: {@link #onEvent()} when paid, {@link #onValue} with the error code otherwise. */
public interface TextListener {
    void onEvent();

    void onValue(String code);
}
