package app.api.request;

import android.content.Context;

import app.account.model.AccountRecord;
import app.account.storage.AccountDao;
import app.account.util.SignedCookies;
import app.cache.account.api.Transformer;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs a request for the stored account: its signed account cookie (SignedCookies.buildAccountCookie over the
 * request's body) goes out as the Cookie header. With no stored account, or one that can't be signed, the request
 * goes out unchanged.
 */
public class RequestBuilder implements Transformer {
    public final Context context;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    @Override
    public Object transformRequest(okhttp3.Request request) {
        AccountRecord record = AccountDao.queryFirst(context);
        if (record == null) {
            return null;
        }
        try {
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            String cookie = SignedCookies.buildAccountCookie(context, record, body);
            return cookie == null ? null : request.newBuilder().header("Cookie", cookie).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void transform(Response response) {
    }
}
