/*
 * Looks up display data for installed packages through PackageManager, falling back instead of
 * throwing.
 */
package app.worker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.plugin.PluginInfo;

public class AppInfo {
    /**
     * A non-empty pluginName wins; otherwise the system label is read, and a lookup failure
     * returns pkgName itself. pluginInfo must not be null.
     */
    public static CharSequence getAppLabel(Context context, String pkgName, PluginInfo pluginInfo) {
        if (!TextUtils.isEmpty(pluginInfo.pluginName)) {
            return pluginInfo.pluginName;
        }
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0));
        } catch (Exception e) {
            return pkgName;
        }
    }

    /**
     * Returns null on any lookup failure, such as a package that is not installed.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }
}
