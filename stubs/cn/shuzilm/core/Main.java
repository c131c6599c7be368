// Stand-in for the Shuzilm device-id SDK's cn.shuzilm.core.Main (vendor SDK, not served).
// It talks to no server and loads no native code: the "query id" is a random UUID made on this
// device once and kept in the app's private preferences, so it stays the same across calls and
// restarts. Data and config values are kept in memory only.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {
    private static final String PREFS = "shuzilm_stand_in";
    private static final String KEY_ID = "query_id";
    private static final Map<String, String> data = new ConcurrentHashMap<>();
    private static final Map<String, String> config = new ConcurrentHashMap<>();
    private static volatile String apiKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        apiKey = key;
        queryId(context);
    }

    public static String getQueryID(Context context, String token, String extra) {
        return queryId(context);
    }

    public static Map<String, String> getQueryID(Context context, String token, String extra, int source, Listener listener) {
        String id = queryId(context);
        if (listener != null) {
            listener.handler(id);
        }
        return result(id);
    }

    public static Map<String, String> onEvent(Context context, String token, String extra, int source, Listener listener) {
        return getQueryID(context, token, extra, source, listener);
    }

    public static int setData(String key, String value) {
        if (key == null || value == null) {
            return -1;
        }
        data.put(key, value);
        return 0;
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) {
            config.put(key, value);
        }
    }

    private static synchronized String queryId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    private static Map<String, String> result(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }
}
