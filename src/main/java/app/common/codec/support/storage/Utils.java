package app.common.codec.support.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/** Keeps the time and version of the last verified rights answer of the order server. */
public final class Utils {
    public static final Utils INSTANCE = new Utils();
    private static final String PREFS = "vip_sync";

    private Utils() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setLastSync(long time) {
        prefs().edit().putLong("last_sync", time).apply();
    }

    public long getLastSync() {
        return prefs().getLong("last_sync", 0L);
    }

    public void setVersion(int version) {
        prefs().edit().putInt("version", version).apply();
    }

    public int getVersion() {
        return prefs().getInt("version", 0);
    }
}
