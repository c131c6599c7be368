/*
 * Read-only configuration contract for the login SDK, covering app identity, login types, region,
 * environment, extras, secret, redirect URI, debug flag and signature. The constant initialized
 * runs initialize once, when the interface is initialized. initialize decodes three strings and
 * returns true.
 */
package app.sdk.core.auth.login;

import android.os.Bundle;

import app.codec3.StringDecoder;

public interface LoginConfig {
    boolean initialized = initialize();

    static boolean initialize() {
        StringDecoder.decode("AAQEDwAQHAAOExEWABc=");
        StringDecoder.decode("AAQEDwAQHAAfBBACCAAOFhc=");
        StringDecoder.decode("AAQEDwAQHAAeCRUADDwXFhUJCxQL");
        return true;
    }

    String getAppId();

    String getAppKey();

    int[] getLoginTypes();

    String getRegion();

    int getEnvironment();

    Bundle getExtras();

    String getSecret();

    String getRedirectUri();

    boolean isDebug();

    String getSignature();
}
