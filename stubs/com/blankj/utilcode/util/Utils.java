/*
 * Stand-in for blankj utilcode's Utils (com.blankj:utilcodex, not served by the registries reached here):
 * hands out the running Application, which the library's helpers read. Set by init(), else found
 * through the framework's ActivityThread.currentApplication().
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        if (application != null) {
            app = application;
        }
    }

    public static Application getApp() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                app = (Application) current;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no Application: call Utils.init first", e);
            }
        }
        return app;
    }
}
