/*
 * Opens the screen where the user lets this app draw over other apps, and reports whether that
 * permission is held. From API 23 it uses the standard overlay settings action. Earlier versions
 * pick a vendor security-center editor from the UI version read out of a system property. A failed
 * launch is logged and handed to the inherited fallback.
 */
package permission.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.AppSettingsJumper;
import app.keepalive.battery.DeviceInfo;
import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class AccountStore extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        } else {
            int miuiVersion = getMiuiVersion();
            // For UI version 5 the app details page opens instead, jumpTarget becomes TO_SETTING,
            // and the intent built so far is never started.
            if (miuiVersion == 5) {
                jumpTarget = JumpTarget.TO_SETTING;
                AppSettingsJumper.openCurrentAppDetails(activity);
                return true;
            }

            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            // Version 8 gets PermissionsEditorActivity. Every other version, including -1 when the
            // version is unknown, gets AppPermissionsEditorActivity.
            intent.setClassName("com.miui.securitycenter",
                    miuiVersion == 8 ?
                            "com.miui.permcenter.permissions.PermissionsEditorActivity" :
                            "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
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

    public static int getMiuiVersion() {
        String version = DeviceInfo.getSystemProperty("ro.miui.ui.version.name");
        if (version != null) {
            try {
                // Drops the first character, so a value such as "V10" parses to 10. An empty
                // string or non-numeric text throws here and yields -1.
                return Integer.parseInt(version.substring(1));
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public final boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return checkAppOps(context);
        }
        // Below API 21 there is no check, so the permission is treated as granted.
        return true;
    }
}
