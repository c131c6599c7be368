package app.common.codec.support.device2;

import android.content.pm.ApplicationInfo;

import app.device.store.util.AppContextHolder;

/** Whether the order client logs its requests: only when the app is built debuggable. */
public final class ActivityBinder {
    private ActivityBinder() {
    }

    public static boolean isDebug() {
        try {
            return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
