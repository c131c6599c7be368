/*
 * Stand-in for blankj utilcode's AppUtils (com.blankj:utilcodex, not served by the registries reached
 * here). Only the app's own label and icon, read from the PackageManager like the library does.
 */
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return info == null ? "" : String.valueOf(info.loadLabel(pm));
    }

    public static Drawable getAppIcon() {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return info == null ? null : info.loadIcon(pm);
    }
}
