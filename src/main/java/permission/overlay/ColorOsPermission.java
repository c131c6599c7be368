/*
 * Sends the user to a vendor safe-center float window list and reports whether overlay permission
 * is held. jump uses explicit components at every API level, trying two activity names in turn. If
 * both fail, it logs the failure and calls the inherited fallback.
 */
package permission.overlay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class ColorOsPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        intent.setAction("android.intent.action.MAIN");
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // The first component failed to start, so the same intent is retried with the
            // alternate sysfloatwindow activity. The action and the package extra carry over.
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception exception) {
                PermissionLogger.log("oem_jump_window_error",
                        Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                // Both components failed, so the fallback receives the intent with the second
                // component still set.
                fallback(activity, intent);
                return true;
            }
        }
    }

    @Override
    public final boolean isGranted(Context context) {
        // From API 23 the platform check decides. On API 21–22 the inherited app-ops check
        // decides. Older devices count as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return checkAppOps(context);
        }
        return true;
    }
}
