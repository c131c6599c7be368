package app.cache.account.request.api;

import app.cache.account.api.Loader;
import app.cache.account.api.Request;
import app.cache.account.api.RequestCallback;
import app.cache.account.api.Transformer;

/** Sets up one HTTP request of the account client (see app.cache.account.DownloadRequest). */
public interface Builder<T> {
    Builder<T> transformer(Transformer transformer);

    Builder<T> callback(RequestCallback callback);

    /** 17 POST, 34 GET. */
    Builder<T> mode(int mode);

    Builder<T> url(String url);

    Builder<T> body(T body);

    Builder<T> loader(Loader loader);

    Request build();
}
