/*
 * Handles overlay permission where no vendor-specific route is chosen. jump goes straight to the
 * inherited fallback with an intent carrying only the package name. isGranted uses the platform
 * check on API 23+, app ops on API 21–22, and reports granted below that.
 */
package permission.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.JumpTarget;

public final class DefaultPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        fallback(activity, intent);
        return true;
    }

    @Override
    public final boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return checkAppOps(context);
        }

        return true;
    }
}
