/*
 * Supplies the session tracker that ServiceRegistrant stores in the shared registry. Its init
 * passes the given Context straight to the launcher held by VideoCleanActivity.
 */
package app.lib.base.util;

import android.content.Context;

import defPackage.VideoCleanActivity;

import app.privacy.callbacks.SessionTracker;

/**
 * Stateless singleton; init forwards every call to VideoCleanActivity.launcher.start.
 */
public final class ContextInitializer implements SessionTracker {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    @Override
    public void init(Context context) {
        VideoCleanActivity.launcher.start(context);
    }
}
