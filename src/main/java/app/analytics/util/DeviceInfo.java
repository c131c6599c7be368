package app.analytics.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

public class DeviceInfo {
    public static String model() {
        return Build.MODEL;
    }

    public static boolean isFreshInstall(Context context) {
        boolean isNew = false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            isNew = info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return isNew;
    }

    public static String appLabel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }

    public static long firstInstallTime(Context context) {
        PackageInfo packageInfo = packageInfo(context);
        return packageInfo != null ? packageInfo.firstInstallTime : 0;
    }

    public static PackageInfo packageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {

        }
        return packageInfo;
    }

    public static byte[] signature(Context context) {
        byte[] sign = new byte[16];
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            if (signs != null) {
                System.arraycopy(signs[0].toByteArray(), 0, sign, 0, 16);
                return sign;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }
}
