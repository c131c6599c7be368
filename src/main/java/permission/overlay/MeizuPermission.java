/*
 * Opens an overlay permission screen and reports whether the permission is held. API 23 and later
 * use the standard overlay settings action. Earlier versions use the vendor security app's
 * SHOW_APPSEC action, with the package name as an extra. A failed launch is logged and passed to
 * the inherited fallback.
 */
package permission.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class MeizuPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            // No component or data is set here, so the system resolves the action to whatever
            // activity handles it.
            intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        }

        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            PermissionLogger.log("oem_jump_window_error",
                    Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
            fallback(activity, intent);
            return true;
        }
    }

    @Override
    public final boolean isGranted(Context context) {
        // Only app ops is consulted from API 21 on, including API 23 and later. Older devices
        // count as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return checkAppOps(context);
        }
        return true;
    }
}
