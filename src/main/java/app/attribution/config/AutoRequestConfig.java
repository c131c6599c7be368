/*
 * Decides whether an automatic permission request runs and, if so, schedules it. requestPermission
 * goes ahead only when AppIdentity's package name matches the context's package name, ignoring
 * case, and isEnabled allows it. It then enables AbstractCache.BatteryTask after a one-second
 * delay on the bolts background executor. isEnabled reads a manifest meta-data flag once, using
 * the static enabled value as the default.
 */
package app.attribution.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.device.AbstractCache;
import app.device.store.util.AppContextHolder;
import app.config.store.AppIdentity;

import bolts.Task;
import bolts.Continuation;

public class AutoRequestConfig {

    public static boolean enabled = true;
    /**
     * Set once the manifest meta-data has been read, so later isEnabled calls skip the package
     * lookup; it stays false if the lookup throws, so the next call tries again.
     */
    public static boolean checked;

    public static void configure(boolean enabled, boolean checked, String token) {
        requestPermission(null);
    }

    public static void requestPermission(String token) {
        if (!AppIdentity.getPackageName().equalsIgnoreCase(AppContextHolder.getContext().getPackageName()) || !isEnabled()) {
            return;
        }
        Task.delay(1000)
        .continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) {
                AbstractCache.BatteryTask.enable(true);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    public static void setEnabled(boolean enabled) {
        AutoRequestConfig.enabled = enabled;
    }

    public static final boolean isEnabled() {
        if (!checked) {
            try {
                Context context = AppContextHolder.getContext();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (packageInfo != null && packageInfo.applicationInfo.metaData != null) {
                    boolean data = packageInfo.applicationInfo.metaData.getBoolean("Adjust.AutoRequestPermission", enabled);
                    if (data != enabled) {
                        setEnabled(data);
                    }
                }
                checked = true;
            } catch (PackageManager.NameNotFoundException ignore) {

            }
        }
        return enabled;
    }
}
