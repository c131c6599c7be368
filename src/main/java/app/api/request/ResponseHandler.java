package app.api.request;

import android.content.Context;

import app.cache.account.api.Transformer;
import okhttp3.Response;

/** Ends the session when the server answers 401 (the session is no longer valid). */
public class ResponseHandler implements Transformer {
    public final Context context;

    public ResponseHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object transformRequest(okhttp3.Request request) {
        return null;
    }

    @Override
    public void transform(Response response) {
        if (response != null && response.code() == 401) {
            SessionConfig.getInstance().clear();
        }
    }
}
