package app.config.store;

import android.content.Context;

import app.device.store.util.AppContextHolder;

/**
 * The identity the app's SDK parts were set up for: the application's package name (the prefix of
 * the analytics files, and the package an attribution request must match).
 */
public final class AppIdentity {
    private AppIdentity() {
    }

    /** The identity string: the package name, or "" before the application exists. */
    public static String get() {
        return getPackageName();
    }

    /** The package name of the running application, or "" before it exists. */
    public static String getPackageName() {
        Context ctx = AppContextHolder.getContext();
        return ctx == null ? "" : ctx.getPackageName();
    }
}
