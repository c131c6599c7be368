package base.core.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/** Package-manager look-ups. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The version code of the named package, or -1 when it is not installed. */
    public static long getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
