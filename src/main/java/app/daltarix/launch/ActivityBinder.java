package app.daltarix.launch;

import android.app.Activity;

/** The activity that asks the system for the permissions of an in-app request. */
public final class ActivityBinder {

    private ActivityBinder() {
    }

    public static Class<? extends Activity> getActivityClass() {
        return PermissionActivity.class;
    }
}
