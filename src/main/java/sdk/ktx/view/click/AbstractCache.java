package sdk.ktx.view.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Single-click listener: taps that come sooner than an interval after the last handled one are dropped. */
public final class AbstractCache {

    public static final long DEFAULT_INTERVAL = 500L;

    private AbstractCache() {
    }

    public static void setOnSingleClickListener(View view, long interval, Function1<? super View, Unit> action) {
        sdk.common.view.ext.AbstractCache.bindClick(view, interval, action, 0, null);
    }

    /** Kotlin's default-argument form: bit 1 of {@code mask} means the default interval. */
    public static void setOnSingleClickListener$default(View view, long interval, Function1<? super View, Unit> action,
            int mask, Object marker) {
        setOnSingleClickListener(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, action);
    }
}
