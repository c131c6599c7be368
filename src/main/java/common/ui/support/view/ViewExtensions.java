package common.ui.support.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listener that ignores taps coming faster than the given interval. */
public final class ViewExtensions {
    public static final long DEFAULT_INTERVAL = 500L;

    private ViewExtensions() {
    }

    public static void setSafeClickListener(View view, long interval, Function1<? super View, ?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < interval) {
                    return;
                }
                last = now;
                action.invoke(v);
            }
        });
    }

    /** Default-argument bridge: bit 1 of mask takes the default interval. */
    public static void setSafeClickListener$default(View view, long interval, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            interval = DEFAULT_INTERVAL;
        }
        setSafeClickListener(view, interval, action);
    }
}
