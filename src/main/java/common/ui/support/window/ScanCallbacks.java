package common.ui.support.window;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Status-bar helper: a translucent status bar with dark icons, and its height. */
public final class ScanCallbacks {
    private ScanCallbacks() {
    }

    public static void adjustWindow(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static void enableFullScreen(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }
}
