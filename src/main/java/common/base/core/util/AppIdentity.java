package common.base.core.util;

/** This app's own identity. */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String getSelfPackageName() {
        return app.config.store.AppIdentity.getPackageName();
    }
}
