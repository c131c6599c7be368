/*
 * Handles the battery-optimization exemption. isGranted asks PowerManager whether this package
 * ignores battery optimizations. jumpToSettings first opens the per-app request screen and falls
 * back to the general optimization list, recording which one opened in jumpTarget. powerManager is
 * fetched from AppContextHolder's context when the object is built.
 */
package app.keepalive.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.device.store.util.AppContextHolder;

public final class BatteryOptimizationStrategy extends BasePowerStrategy {

    /**
     * Becomes TO_WINDOW_MANAGER only after the fallback list opens, and nothing here sets it back.
     */
    public JumpTarget jumpTarget = JumpTarget.TO_PERMISSION_INFO; // 跳转目标
    public PowerManager powerManager = (PowerManager) AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);

    @Override
    public final boolean isGranted(Context context, String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        // Below API 23 there is no such check, so the exemption is reported as granted.
        return true;
    }

    @Override
    public final boolean jumpToSettings(Activity activity) {
        // Returns false without opening any screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // 直接请求失败时，退回到电池优化设置列表
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).setData(null);
            try {
                activity.startActivity(intent);
                jumpTarget = JumpTarget.TO_WINDOW_MANAGER;
            } catch (Exception e2) {
                PermissionLogger.log("jump_power_strategy_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                // Both screens failed to open, so false is returned after logging the device.
                return false;
            }
        }

        return true;
    }

    public final JumpTarget getJumpTarget() {
        return jumpTarget;
    }

    @Override
    public final boolean needsFallback() {
        return false;
    }
}
