package app.sdk.auth.cache;

import android.content.Context;

import app.api.request.Answers;
import app.cache.account.ApiException;
import app.cache.account.api.Loader;

/**
 * A loader that builds its result itself once the server has answered without an error (fetch gets the answer's
 * text); an error answer reaches the request's callback as the server's code and message.
 */
public abstract class CacheManageFragment<T> implements Loader<T> {
    public final Context context;

    public CacheManageFragment(Context context) {
        this.context = context;
    }

    public abstract T fetch(String text);

    @Override
    public T load(boolean cached, String text) throws ApiException {
        Answers.data(text);
        return fetch(text);
    }
}
