/*
 * Stand-in for blankj utilcode's ClickUtils (com.blankj:utilcodex, not served by the registries reached
 * here). Only OnDebouncingClickListener: a click within the debounce window after an accepted click
 * (200 ms, the library's default) is dropped.
 */
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {
    private static final long DEBOUNCING_DEFAULT_VALUE = 200;

    private ClickUtils() {
    }

    public abstract static class OnDebouncingClickListener implements View.OnClickListener {
        private static long lastClickTime;
        private final long duration;

        public OnDebouncingClickListener() {
            this(DEBOUNCING_DEFAULT_VALUE);
        }

        public OnDebouncingClickListener(long duration) {
            this.duration = duration;
        }

        public abstract void onDebouncingClick(View v);

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < duration && lastClickTime != 0) {
                return;
            }
            lastClickTime = now;
            onDebouncingClick(v);
        }
    }
}
