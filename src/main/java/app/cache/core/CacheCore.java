package app.cache.core;

import android.os.Bundle;
import android.util.Log;

import app.sdk.core.auth.login.LoginConfig;

/**
 * The sign-in SDK's core: the LoginConfig the app signs in with (install(...)), and its reports. isEnabled() is
 * true once a config is installed; until then getConfig() answers a config with no login types, not in debug mode.
 */
public final class CacheCore {
    private static final CacheCore INSTANCE = new CacheCore();
    private static final String TAG = "CacheCore";

    private volatile LoginConfig config;

    private CacheCore() {
    }

    public static CacheCore getInstance() {
        return INSTANCE;
    }

    /** Installs the config the app signs in with. */
    public static void install(LoginConfig loginConfig) {
        INSTANCE.config = loginConfig;
    }

    public static LoginConfig getConfig() {
        LoginConfig c = INSTANCE.config;
        return c != null ? c : NONE;
    }

    public boolean isEnabled() {
        return config != null;
    }

    /** A report of the sign-in SDK (e.g. 67244149, a request's outcome): written to the log. */
    public void report(int event, Bundle bundle) {
        Log.i(TAG, "report " + event + " " + bundle);
    }

    private static final LoginConfig NONE = new LoginConfig() {
        @Override public String getAppId() { return ""; }
        @Override public String getAppKey() { return ""; }
        @Override public int[] getLoginTypes() { return new int[0]; }
        @Override public String getRegion() { return ""; }
        @Override public int getEnvironment() { return 0; }
        @Override public Bundle getExtras() { return new Bundle(); }
        @Override public String getSecret() { return ""; }
        @Override public String getRedirectUri() { return ""; }
        @Override public boolean isDebug() { return false; }
        @Override public String getSignature() { return ""; }
    };
}
