/*
 * Opens an overlay permission screen through the vendor system manager and reports whether the
 * permission is held. From API 23 the standard overlay settings action is tried first. Below that,
 * a system-manager activity is chosen by the system version property. Each failed launch moves to
 * the next component in a fixed chain, and only when all fail is the error logged and the
 * inherited fallback called.
 */
package permission.overlay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.DeviceInfo;
import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class HuaweiPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            // A version of exactly 3.1 opens the add-view monitor. Any other value, including the
            // 4.0 default, opens the notification management screen.
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    getEmuiVersion() == 3.1 ?
                            "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity" :
                            "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
        }

        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception exception) {
            // Setting a component makes the retry an explicit launch, even on API 23+ where the
            // first attempt relied on the action alone.
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));

            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception exception1) {
                // The third attempt targets a settings TabItem component before giving up.
                intent.setComponent(new ComponentName("com.Android.settings",
                        "com.android.settings.permission.TabItem"));

                try {
                    activity.startActivity(intent);
                    return true;
                } catch (Exception exception2) {
                    PermissionLogger.log("oem_jump_window_error",
                            Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);

                    fallback(activity, intent);
                    return true;
                }
            }
        }
    }

    public static double getEmuiVersion() {
        try {
            String emuiVersion = DeviceInfo.getSystemProperty("ro.build.version.emui");
            // Takes the text after the first underscore, so "X_3.1" parses to 3.1. With no
            // underscore, indexOf returns -1 and the whole string is parsed.
            return Double.parseDouble(emuiVersion.substring(emuiVersion.indexOf("_") + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a missing property (a null string throws above) or non-numeric
        // text, ends here with 4.0, which selects the notification management route in jump.
        return 4.0;
    }

    @Override
    public final boolean isGranted(Context context) {
        // Platform check from API 23, app ops on API 21–22, granted below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return checkAppOps(context);
        }
        return true;
    }
}
