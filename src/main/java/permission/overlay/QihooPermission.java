/*
 * Opens an overlay permission screen and reports whether the permission is held. API 23 and later
 * try the standard overlay settings action. Earlier versions try a settings
 * OverlaySettingsActivity. If that launch fails, the vendor security app's entry activity is
 * tried, and if that fails too, the error is logged and the inherited fallback runs.
 */
package permission.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class QihooPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent.setClassName("com.android.settings",
                    "com.android.settings.Settings$OverlaySettingsActivity");
        }

        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception exception) {
            // setClassName turns the retry into an explicit launch. On API 23+ the action and
            // package data set above stay on the intent.
            intent.setClassName("com.qihoo360.mobilesafe",
                    "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception exception1) {
                PermissionLogger.log("oem_jump_window_error",
                        Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);

                fallback(activity, intent);
                return true;
            }
        }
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
