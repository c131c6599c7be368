package toolkit.ktx.android.activity;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Status-bar helper: attach makes the status bar translucent, monitor gives it dark icons. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void attach(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static void monitor(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
