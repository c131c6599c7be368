package common.base.core.util;

import app.device.store.util.AppContextHolder;

/** This app's own identity. */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String getSelfPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }
}
