package com.common.ui.widget;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets through one click per half second. */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 500L;
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
