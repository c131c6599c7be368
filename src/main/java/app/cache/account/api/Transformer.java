package app.cache.account.api;

import okhttp3.Response;

/** An interceptor of the account client: may replace the outgoing request and reads the answer. */
public interface Transformer {
    /** The request to send instead of the given one, or null to send it unchanged. */
    Object transformRequest(okhttp3.Request request);

    /** Sees the answer; response is null when nothing could be sent. */
    void transform(Response response);
}
