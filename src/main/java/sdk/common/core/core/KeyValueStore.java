package sdk.common.core.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/**
 * The app's key-value store (one preferences file). CleanDetailActivity writes the last-clean time
 * here; JunkCleanActivity reads it through {@link app.storage.prefs.impl.Prefs}.
 */
public final class KeyValueStore {
    public static final String FILE = "key_value_store";

    private static volatile KeyValueStore instance;

    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static KeyValueStore get() {
        KeyValueStore store = instance;
        if (store == null) {
            synchronized (KeyValueStore.class) {
                store = instance;
                if (store == null) {
                    store = new KeyValueStore(AppContextHolder.getContext());
                    instance = store;
                }
            }
        }
        return store;
    }

    public void put(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }
}
