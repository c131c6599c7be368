/*
 * Holds any Context as given; the factory uses it for login type 11.
 */
package app.sdk.core.auth.login;

import android.content.Context;

public class AppContext implements ContextHolder {

    public Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
