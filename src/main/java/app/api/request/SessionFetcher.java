package app.api.request;

import android.content.Context;

import java.util.Map;

import app.account.util.SignedCookies;
import app.cache.account.api.Transformer;
import app.cache.core.CacheCore;
import okhttp3.Response;

/**
 * Takes the session out of an answer: the signed account cookies (SignedCookies.readCookies, checked with the
 * sign-in config's app key) become SessionConfig's token parameters, the account cookie its token and the
 * encoded cookie its secret. An answer without them leaves the session as it was.
 */
public class SessionFetcher implements Transformer {
    public final Context context;

    public SessionFetcher(Context context) {
        this.context = context;
    }

    @Override
    public Object transformRequest(okhttp3.Request request) {
        return null;
    }

    @Override
    public void transform(Response response) {
        if (response == null) {
            return;
        }
        Map<String, String> cookies = SignedCookies.readCookies(response, CacheCore.getConfig().getAppKey());
        if (cookies != null && !cookies.isEmpty()) {
            SessionConfig.getInstance().setSession(cookies, cookies.get(SignedCookies.COOKIE_NAME),
                    cookies.get(SignedCookies.ENCODED_NAME));
        }
    }
}
