/*
 * Holds a Context cast to Activity; the constructor throws ClassCastException when given a
 * non-Activity Context.
 */
package app.sdk.core.auth.login;

import android.app.Activity;
import android.content.Context;

public class ActivityContext implements ContextHolder {

    public Activity activity;

    public ActivityContext(Context activity) {
        this.activity = (Activity) activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
