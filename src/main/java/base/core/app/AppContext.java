package base.core.app;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/** The application context, its channel and the app's own preference file. */
public final class AppContext {
    private static final String PREFS = "app_context_prefs";
    private static final String KEY_CHANNEL = "channel";

    private AppContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static Preferences getPreferences() {
        return new Preferences(getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    /** The distribution channel, from the manifest meta-data "channel"; null when none is set. */
    public static String getChannel() {
        try {
            Context ctx = getContext();
            android.os.Bundle meta = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(KEY_CHANNEL);
        } catch (Exception e) {
            return null;
        }
    }

    /** String values of the preference file; a missing key reads as "". */
    public static final class Preferences {
        private final SharedPreferences prefs;

        Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            return prefs.getString(key, "");
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
