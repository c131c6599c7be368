package app.broadcast.internal;

import app.device.store.util.AppContextHolder;

/**
 * Typed reads of the app's remote-config values (the config store of AppContextHolder). A value
 * that is unset or not a number reads as the caller's fallback.
 */
public final class ApiBridge {
    public static final ApiBridge INSTANCE = new ApiBridge();

    /** The same bridge, under the name some callers use. */
    public static final ApiBridge config = INSTANCE;

    private ApiBridge() {
    }

    public String getString(String key, String fallback) {
        return AppContextHolder.getConfigValue(key, fallback);
    }

    public int getInt(String key, int fallback) {
        try {
            String v = AppContextHolder.getConfigValue(key, null);
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long getLong(String key, long fallback) {
        try {
            String v = AppContextHolder.getConfigValue(key, null);
            return v == null ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
