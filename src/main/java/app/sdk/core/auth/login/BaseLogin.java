/*
 * Abstract base for login handlers that holds the context holder and the login type. Both login
 * and loginWithParams end in the subclass's doLogin. The bundle is dropped unless a subclass
 * overrides loginWithParams to keep it.
 */
package app.sdk.core.auth.login;

import android.os.Bundle;

import app.cache.core.CacheCore;

public abstract class BaseLogin implements Authenticator {
    public ContextHolder contextHolder;
    public int loginType;

    public BaseLogin(ContextHolder contextHolder, int loginType) {
        this.contextHolder = contextHolder;
        this.loginType = loginType;
        if (CacheCore.getInstance() != null) {
            new Bundle();
        }
    }

    @Override
    public void login(LoginCallback loginCallback) {
        doLogin(loginCallback);
    }

    @Override
    public void loginWithParams(Bundle params, LoginCallback loginCallback) {
        login(loginCallback);
    }

    public abstract void doLogin(LoginCallback callback);
}
