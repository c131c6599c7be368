/*
 * Converts a dp value to whole pixels with the app context's display density, rounding half up: 3
 * dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package app.base.core.main.dimen;

import android.content.Context;

import app.device.store.util.AppContextHolder;

public final class DisplayUtils {
    public static final int dp(int dpValue) {
        Context context = AppContextHolder.getContext();
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
