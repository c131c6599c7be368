/*
 * Opens a vendor permission manager screen and reports overlay permission by reading vendor
 * content providers. jump tries three permission-manager activities in order on one intent, then
 * logs and calls the inherited fallback. isGranted asks two providers in turn through
 * queryVivoMode, where -1 means no answer. Only when both give no answer does it log and use the
 * platform or app-ops check.
 */
package permission.overlay;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.keepalive.battery.JumpTarget;
import app.keepalive.battery.PermissionLogger;

public final class VivoPermission extends OverlayPermission{

    @Override
    public final boolean jump(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());
        jumpTarget = JumpTarget.TO_PERMISSION_INFO;

        intent.setClassName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
        // The explicit class set above decides which activity starts; the action travels with it.
        intent.setAction("secure.intent.action.softPermissionDetail");
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception exception) {
            intent.setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity");
            // The tabId extra stays on the intent for the third attempt too.
            intent.putExtra("tabId", "1");

            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception exception1) {
                // The last named activity, tried with the action, package extra and tabId all
                // still set.
                intent.setClassName("com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.FloatWindowManagerActivity");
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

    @Override
    public final boolean isGranted(Context context) {
        int mode = queryVivoMode(context, "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        if (mode >= 0) {
            // A readable mode of 0 means granted; any other non-negative value means denied.
            return mode == 0;
        }

        // The first provider gave no answer, so the second provider, which uses its own column
        // name, is asked.
        mode = queryVivoMode(context, "content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        if (mode >= 0) {
            return mode == 0;
        } else {
            // Neither provider answered, so the failure is logged before the generic checks run.
            PermissionLogger.log("vivo_window_check_error",
                    Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);

            // Platform check from API 23, app ops on API 21–22, granted below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return checkAppOps(context);
            }

            return true;
        }
    }

    // Reads this app's float window mode from the given provider, or -1 if it can't be read.
    public static int queryVivoMode(Context context, String authority) {
        Cursor cursor;
        int mode;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse(authority);
            String selection = "pkgname = ?";
            String[] selectionArgs = {context.getPackageName()};
            // Rows are filtered to this app's own package name through the bound selection
            // argument.
            cursor = resolver.query(uri, null, selection, selectionArgs, null);
            // A null cursor is reported as -1. An exception from the query, such as a security
            // error, is caught just below with the same result.
            if (cursor == null) {
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
        // Only the first matching row is read. A query with no rows yields -1.
        if (cursor.moveToFirst()) {
            // The two providers name the column differently, so the authority string picks it. The
            // first uses currentlmode and the second currentmode.
            String colName = "content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"
                    .equals(authority) ? "currentlmode" : "currentmode";
            try {
                int index = cursor.getColumnIndex(colName);
                mode = cursor.getInt(index);
            } catch (Exception e) {
                // If reading the column throws, the mode becomes -1, which callers treat as no
                // answer.
                mode = -1;
            }
            // The cursor is closed on both the found and the empty path before returning.
            cursor.close();
            return mode;
        }
        cursor.close();
        return -1;
    }
}
