package app.core.net.callbacks.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.store.util.AppContextHolder;

/** When the VIP rights were last synced with the order server, and what it answered (status, end time). */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    private static final String PREFS = "vip_settings";

    private SettingsStore() {
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public long getLastTime() {
        return prefs().getLong("last_time", 0L);
    }

    public void setLastTime(long time) {
        prefs().edit().putLong("last_time", time).apply();
    }

    public long getExpireTime() {
        return prefs().getLong("expire_time", 0L);
    }

    public void setExpireTime(long time) {
        prefs().edit().putLong("expire_time", time).apply();
    }

    public int getStatus() {
        return prefs().getInt("status", 0);
    }

    public void setStatus(int status) {
        prefs().edit().putInt("status", status).apply();
    }
}
