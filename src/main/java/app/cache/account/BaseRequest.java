package app.cache.account;

import app.cache.account.api.Request;

/** A request that is set up through its own builder; T is the type of its body. */
public abstract class BaseRequest<T> implements Request {
    public abstract app.cache.account.request.api.Builder<T> newBuilder();
}
