package app.cache.account;

import android.content.Context;

import app.cache.account.api.Builder;

/** Entry to the account client: RequestTransformer.with(context).newBuilder() sets up one call. */
public class RequestTransformer {
    private final Context context;

    private RequestTransformer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RequestTransformer with(Context context) {
        return new RequestTransformer(context);
    }

    public Builder newBuilder() {
        return new Builder(context);
    }
}
