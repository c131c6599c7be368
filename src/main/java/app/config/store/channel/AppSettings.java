package app.config.store.channel;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/**
 * The app's own device settings: the background-restriction state (1 restricted, 0 not, -2 not
 * known yet) and stored numbers by key.
 */
public final class AppSettings {
    private static final String STORE = "app_settings";
    private static final String KEY_RESTRICTION = "restriction_state";

    private AppSettings() {
    }

    public static int getRestrictionState() {
        SharedPreferences prefs = prefs();
        return prefs == null ? -2 : prefs.getInt(KEY_RESTRICTION, -2);
    }

    public static void setRestrictionState(int state) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(KEY_RESTRICTION, state).apply();
        }
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences prefs = prefs();
        if (prefs == null || key == null) {
            return defaultValue;
        }
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    private static SharedPreferences prefs() {
        Context ctx = AppContextHolder.getContext();
        return ctx == null ? null : ctx.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
