package app.cache.account.api;

/**
 * What a request of the account client reports. onPreRequest comes before anything is sent, onStart when the
 * request goes out, then onSuccess with what the request's loader made of the answer, or onError, and last
 * onFinish. onCancel is for a request that is given up.
 */
public interface RequestCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onError(int code, String message);

    default void onPreRequest() {
    }

    default void onCancel() {
    }

    default void onFinish() {
    }
}
