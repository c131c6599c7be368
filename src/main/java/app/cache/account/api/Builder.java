package app.cache.account.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import app.cache.account.DownloadRequest;

/**
 * Sets up one call of the account client: the server (config), the method (type: 17 POST, 34 GET), the request,
 * the loader that reads the answer, the interceptors, and the callback. build() gives the call; execute() tells
 * the callback onPreRequest and sends it through a DownloadRequest. With no server set, or when the DownloadRequest
 * can't be made, nothing is sent and the callback hears an error (-4113 as DownloadRequest's own failures).
 */
public class Builder {
    /** The error code of a call that could not be sent because no account server is set. */
    public static final int NO_SERVER = -4115;

    private final Context context;
    private String config;
    private int type = 17;
    private ApiRequest request;
    private RequestCallback callback;
    private Loader loader;
    private final List<Transformer> interceptors = new ArrayList<>();

    public Builder(Context context) {
        this.context = context;
    }

    /** The server's base address, e.g. "http://host:port". */
    public Builder setConfig(String config) {
        this.config = config;
        return this;
    }

    public Builder setType(int type) {
        this.type = type;
        return this;
    }

    public Builder setRequest(ApiRequest request) {
        this.request = request;
        return this;
    }

    public Builder setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public Builder setLoader(Loader loader) {
        this.loader = loader;
        return this;
    }

    public Builder addInterceptor(Transformer interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public Request build() {
        final String base = config;
        final ApiRequest req = request;
        final RequestCallback cb = callback;
        final Loader ld = loader;
        final int mode = type;
        final List<Transformer> list = new ArrayList<>(interceptors);
        return new Request() {
            @Override
            public void execute() {
                if (cb != null) {
                    cb.onPreRequest();
                }
                if (TextUtils.isEmpty(base) || req == null) {
                    if (cb != null) {
                        cb.onError(NO_SERVER, "no account server set");
                        cb.onFinish();
                    }
                    return;
                }
                DownloadRequest download;
                try {
                    download = new DownloadRequest(context);
                } catch (RuntimeException e) {
                    // DownloadRequest names its charset by a hidden string ("" here): it can't be made.
                    if (cb != null) {
                        cb.onError(-4113, e.toString());
                        cb.onFinish();
                    }
                    return;
                }
                app.cache.account.request.api.Builder<okhttp3.RequestBody> b = download.newBuilder();
                b.url(base + req.path).mode(mode).body(req.body()).callback(cb).loader(ld);
                for (Transformer t : list) {
                    b.transformer(t);
                }
                b.build().execute();
            }
        };
    }
}
