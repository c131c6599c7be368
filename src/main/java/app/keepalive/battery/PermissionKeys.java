/*
 * Static facade over PermissionChecker and PermissionLogger: holder lookups, permission checks and
 * requests pass straight through, while a global enabled flag and permission name constants live
 * here. getJumpTarget reads the jump target of the holder stored under OVERLAY, so it relies on
 * setHolder having put an OverlayRequest there.
 */
package app.keepalive.battery;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import permission.overlay.OverlayRequest;
import permission.overlay.PermissionChecker;

public class PermissionKeys {
    public static final String BACKGROUND_LOCATION;
    /**
     * Starts as true, set by the static block below.
     */
    public static boolean enabled;

    public static BasePowerStrategy getHolder(String assetName) {
        return PermissionChecker.getHolder(assetName);
    }

    public static void setHolder(String assetName, BasePowerStrategy holder) {
        PermissionChecker.setHolder(assetName, holder);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        PermissionKeys.enabled = enabled;
    }

    public static boolean hasPermissions(Context context, String... permNames) {
        return PermissionChecker.hasPermissions(context, permNames);
    }

    /**
     * Debug mode here only switches PermissionLogger event sending on or off.
     */
    public static void setDebug(boolean debug) {
        PermissionLogger.setEnabled(debug);
    }

    /**
     * Null or empty lists are ignored; a list that is not an ArrayList is copied into a new one,
     * because PermissionChecker takes an ArrayList.
     */
    public static void requestPermissions(Context context, ChainedStrategy callback, List<String> permNames) {
        if (permNames != null && !permNames.isEmpty()) {
            if (permNames instanceof ArrayList) {
                PermissionChecker.requestPermissions(context, callback, (ArrayList) permNames);
            } else {
                PermissionChecker.requestPermissions(context, callback, new ArrayList(permNames));
            }

        }
    }

    public static JumpTarget getJumpTarget() {
        BasePowerStrategy overlay = PermissionChecker.getHolder(OVERLAY);
        // A missing holder, or one of another type, yields TO_WINDOW_MANAGER.
        return overlay instanceof OverlayRequest ? ((OverlayRequest) overlay).jumpTarget : JumpTarget.TO_WINDOW_MANAGER;
    }


    public static final String IGNORE_BATTERY_OPTIMIZATIONS = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;



    static {
        BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
        enabled = true;
    }

    public final static String OVERLAY = "android:system_alert_window";


}
