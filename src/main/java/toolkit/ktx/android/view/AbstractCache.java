package toolkit.ktx.android.view;

import android.view.View;

import common.ui.support.view.ViewExtensions;
import kotlin.jvm.functions.Function1;

/** Throttled click helper; the same as ViewExtensions.setSafeClickListener. */
public final class AbstractCache {
    private AbstractCache() {
    }

    public static void setOnClick(View view, long interval, Function1 action, int mask, Object marker) {
        ViewExtensions.setSafeClickListener$default(view, interval, action, mask, marker);
    }
}
