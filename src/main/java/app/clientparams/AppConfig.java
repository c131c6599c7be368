package app.clientparams;

import java.util.UUID;

import app.clean.ScanEngine;

/** Settings the rule clients send with each cloud request. */
public final class AppConfig {
    private static final String SESSION = UUID.randomUUID().toString();

    private AppConfig() {
    }

    /** The product id the app was initialised with ("" before init). */
    public static String getAppId() {
        String pid = ScanEngine.getPid();
        return pid == null ? "" : pid;
    }

    /** One id for all requests of this process. */
    public static String sessionId() {
        return SESSION;
    }

    /** Whether requests ask for the extended rule set (y=2); the plain set otherwise. */
    public static boolean isEnabled() {
        return false;
    }

    /** Whether rule lookups send real relative paths instead of their hashed keys. */
    public static boolean useRealPaths() {
        return false;
    }
}
