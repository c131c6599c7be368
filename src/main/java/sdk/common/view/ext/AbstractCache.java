package sdk.common.view.ext;

import android.view.View;

import common.ui.support.view.ViewExtensions;
import kotlin.jvm.functions.Function1;

/** Click helpers for views: a click listener that ignores taps coming too soon after the last one. */
public final class AbstractCache {

    private AbstractCache() {
    }

    /**
     * Sets a click listener on {@code view} that runs {@code action} at most once per {@code interval} ms.
     * {@code mask} bit 1 means: use the default interval instead of {@code interval}.
     */
    public static void bindClick(View view, long interval, Function1<? super View, ?> action, int mask, Object marker) {
        ViewExtensions.setSafeClickListener$default(view, interval, action, mask, marker);
    }
}
