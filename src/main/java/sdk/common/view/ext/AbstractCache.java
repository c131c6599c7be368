package sdk.common.view.ext;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helpers for views: a click listener that ignores taps coming too soon after the last one. */
public final class AbstractCache {

    /** Interval used when the caller leaves it to the default (bit 1 of the mask). */
    public static final long DEFAULT_INTERVAL = 500L;

    private AbstractCache() {
    }

    /**
     * Sets a click listener on {@code view} that runs {@code action} at most once per {@code interval} ms.
     * {@code mask} bit 1 means: use {@link #DEFAULT_INTERVAL} instead of {@code interval}.
     */
    public static void bindClick(View view, long interval, Function1<? super View, ?> action, int mask, Object marker) {
        final long gap = (mask & 1) != 0 ? DEFAULT_INTERVAL : interval;
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < gap) {
                    return;
                }
                last = now;
                action.invoke(v);
            }
        });
    }
}
