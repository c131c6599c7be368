package sdk.device.identity.util;

import android.provider.Settings;

import app.device.store.util.AppContextHolder;

/** The device's id for server calls: the system's ANDROID_ID, or "" where the system has none. */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String get() {
        try {
            String id = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
