package app.lib.base.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.DuplicateCleanerActivity;

import app.privacy.callbacks.EventTracker;

/**
 * A stateless EventTracker whose init always opens DuplicateCleanerActivity. One instance is
 * shared.
 */
public final class ActivityLauncher implements EventTracker {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    @Override // app.privacy.callbacks.EventTracker
    public void init(Context context) {
        Intent intent = new Intent(context, DuplicateCleanerActivity.class);
        // a context that is not an activity can only start it in a new task
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
