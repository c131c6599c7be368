package app.cache.account;

import java.util.ArrayList;
import java.util.List;

import app.cache.account.api.Loader;
import app.cache.account.api.Request;
import app.cache.account.api.RequestCallback;
import app.cache.account.api.Transformer;

/** What a request's builder has collected, read by the request when it runs. */
public abstract class AbstractBuilder<T> implements app.cache.account.request.api.Builder<T> {
    public final Request request;
    public String url;
    public T body;
    public int mode;
    public RequestCallback callback;
    public Loader loader;
    public List<Transformer> transformers = new ArrayList<>();

    public AbstractBuilder(Request request) {
        this.request = request;
    }
}
