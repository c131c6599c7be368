package app.countdown.util;

import android.content.Context;

import common.ui.support.window.ScanCallbacks;

/**
 * The height defPackage.ScaledHeightView takes: the status bar's, so the view keeps a screen's content clear of
 * the bar when the screen draws under it.
 */
public final class DimenResolver {
    private DimenResolver() {
    }

    public static int resolve(Context context) {
        return ScanCallbacks.getStatusBarHeight(context);
    }
}
