package scanner.common.util.tools;

import com.blankj.utilcode.util.Utils;

/** A string resource read through the application context (for code that has no Context at hand). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return Utils.getApp().getString(resId, args);
    }
}
