package app.config.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The setting that points the app's server clients (analytics upload, remote config, crash upload)
 * at a server. The real hosts are hidden in the code and can't be reached; until a base URL is set
 * here nothing is sent and the config keeps its stored values and defaults.
 */
public final class ServerEndpoints {
    private static final String STORE = "server_endpoints";
    private static final String KEY_BASE_URL = "base_url";

    private ServerEndpoints() {
    }

    /** Sets (or, with null, clears) the base URL, e.g. the URL of the replacement server. */
    public static void setBaseUrl(Context context, String baseUrl) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (TextUtils.isEmpty(baseUrl)) {
            editor.remove(KEY_BASE_URL);
        } else {
            editor.putString(KEY_BASE_URL, baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl);
        }
        editor.commit();
    }

    /** The base URL, or null when none is set. */
    public static String baseUrl(Context context) {
        if (context == null) {
            return null;
        }
        String url = prefs(context).getString(KEY_BASE_URL, null);
        return TextUtils.isEmpty(url) ? null : url;
    }

    /** The analytics upload endpoint, or null. */
    public static String eventsUrl(Context context) {
        String base = baseUrl(context);
        return base == null ? null : base + "/events";
    }

    /** The remote config endpoint, or null. */
    public static String configUrl(Context context) {
        String base = baseUrl(context);
        return base == null ? null : base + "/config";
    }

    /** The crash upload endpoint, or null. */
    public static String crashUrl(Context context) {
        String base = baseUrl(context);
        return base == null ? null : base + "/crash";
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
