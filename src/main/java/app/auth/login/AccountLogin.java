/*
 * Logs in with a name and password taken from the Bundle given to loginWithParams, sending them
 * through ApiClient.sendCode and reporting progress to a LoginCallback. loginWithParams stores the
 * bundle and then delegates to BaseLogin, which calls login and then doLogin. Calling login
 * directly leaves the bundle null, so doLogin finishes the prepare phase without a request. A
 * successful record is kept in accountRecord. The static accessors let the anonymous request
 * callback read and write this instance's fields.
 */
package app.auth.login;

import android.os.Bundle;

import app.cache.core.CacheCore;
import app.account.model.AccountRecord;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

public class AccountLogin extends BaseLogin {

    /**
     * Set only by loginWithParams and read by doLogin to get the credentials.
     */
    public Bundle loginBundle;
    public AccountRecord accountRecord;

    static {
        StringDecoder.decode("Ag8GDhsbBHEIDBUbBQ==");
    }

    public AccountLogin(ContextHolder contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void loginWithParams(Bundle params, LoginCallback loginCallback) {
        // The bundle must be stored before the super call, because that call reaches doLogin,
        // which reads loginBundle.
        this.loginBundle = params;
        super.loginWithParams(params, loginCallback);
    }

    @Override
    public void doLogin(LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        // With no bundle there are no credentials, so the prepare phase is closed and no request
        // is sent.
        if (loginBundle == null) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }
        String name = loginBundle.getString(StringDecoder.decode("Fh8AEzEbETII"));
        String password = loginBundle.getString(StringDecoder.decode("Ew0WEhkaAjs="));
        ApiClient client = new ApiClient(contextHolder.getContext());
        client.sendCode(name, loginType, StringDecoder.decode("Ug=="), password, new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                setAccountRecord(AccountLogin.this, accountRecord);
                // The record is saved to storage only when the cache config reports debug mode;
                // otherwise it lives only in accountRecord.
                if (CacheCore.getConfig().isDebug()) {
                    accountRecord.save(getContextHolder(AccountLogin.this).getContext(), true);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    // Only the pair of login type 7 and error 40004 skips onPrepareFinish. For
                    // example, type 7 with 40004 yields only onLoginFailed, while type 7 with 500
                    // yields onPrepareFinish and then onLoginFailed.
                    if (getLoginTypeCode(AccountLogin.this) != 7 || errorCode != 40004) {
                        callback.onPrepareFinish();
                    }
                    callback.onLoginFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(getLoginType(AccountLogin.this));
                }
            }
        });
    }

    /**
     * Stores the record on the given instance and returns that same record.
     */
    public static AccountRecord setAccountRecord(AccountLogin main, AccountRecord accountRecord) {
        main.accountRecord = accountRecord;
        return main.accountRecord;
    }

    public static int getLoginType(AccountLogin main) {
        return main.loginType;
    }

    /**
     * Returns the same loginType field as getLoginType.
     */
    public static int getLoginTypeCode(AccountLogin main) {
        return main.loginType;
    }

    public static ContextHolder getContextHolder(AccountLogin main) {
        return main.contextHolder;
    }

}
