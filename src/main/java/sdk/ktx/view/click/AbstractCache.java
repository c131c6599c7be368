package sdk.ktx.view.click;

import android.view.View;

import common.ui.support.view.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Single-click listener: taps that come sooner than an interval after the last handled one are dropped. */
public final class AbstractCache {

    private AbstractCache() {
    }

    public static void setOnSingleClickListener(View view, long interval, Function1<? super View, Unit> action) {
        ViewExtensions.setSafeClickListener(view, interval, action);
    }

    /** Kotlin's default-argument form: bit 1 of {@code mask} means the default interval. */
    public static void setOnSingleClickListener$default(View view, long interval, Function1<? super View, Unit> action,
            int mask, Object marker) {
        ViewExtensions.setSafeClickListener$default(view, interval, action, mask, marker);
    }
}
