package permission.overlay;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.JumpTarget;

/**
 * The overlay ("draw over other apps") permission on one maker's system: {@link #jump} opens the
 * maker's screen for it, {@link #isGranted} says whether the app holds it.
 */
public abstract class OverlayPermission {
    /** The screen the last jump reached. */
    public JumpTarget jumpTarget = JumpTarget.TO_ERROR;

    public abstract boolean jump(Activity activity);

    public abstract boolean isGranted(Context context);

    public JumpTarget getJumpTarget() {
        return jumpTarget;
    }

    /**
     * When the maker's screen can't be opened: the system's overlay screen for this app (from M on),
     * else the app's details page in settings, else nothing (TO_ERROR).
     */
    public void fallback(Activity activity, Intent intent) {
        Uri pkg = Uri.parse("package:" + activity.getPackageName());
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(pkg);
            try {
                activity.startActivity(intent);
                jumpTarget = JumpTarget.TO_PERMISSION_INFO;
                return;
            } catch (Exception ignored) {
                // no overlay screen: the details page below
            }
        }
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(pkg);
        try {
            activity.startActivity(intent);
            jumpTarget = JumpTarget.TO_SETTING;
        } catch (Exception e) {
            jumpTarget = JumpTarget.TO_ERROR;
        }
    }

    /** The overlay permission as the app-ops service records it (for systems before M's settings API). */
    public boolean checkAppOps(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (ops == null) {
                return false;
            }
            int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
