package app.lib.base.util;

import android.content.Context;

import defPackage.VideoCleanActivity;

import app.privacy.callbacks.SessionTracker;

/**
 * Stateless singleton; track forwards every call to VideoCleanActivity.INSTANCE.
 */
public final class ContextInitializer implements SessionTracker {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    @Override
    public void track(Context context) {
        VideoCleanActivity.INSTANCE.track(context);
    }
}
