/*
 * Runs a token check through ApiClient.checkToken and takes no input from the parameters bundle.
 * doLogin calls onPrePrepare and onPrepareFinish up front, and calls onPrepareFinish again on
 * success or error, so a callback can see it twice. On success the returned record is always saved
 * to storage before the callback is told.
 */
package app.auth.login;

import android.os.Bundle;

import app.account.model.AccountRecord;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

public class QuickLogin extends BaseLogin {

    static {
        StringDecoder.decode("Ag8GDhsbBHEKFBEBHQ==");
    }

    public QuickLogin(ContextHolder contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    /**
     * Only delegates, so the bundle never reaches doLogin.
     */
    @Override
    public void loginWithParams(Bundle params, LoginCallback loginCallback) {
        super.loginWithParams(params, loginCallback);
    }

    @Override
    public void doLogin(LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
            callback.onPrepareFinish();
        }
        ApiClient client = new ApiClient(contextHolder.getContext());
        RequestCallback<AccountRecord> requestCallback = new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // The save happens even when no callback was given.
                accountRecord.save(getContextHolder(QuickLogin.this).getContext(), true);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errorCode, errorMsg);
                }
            }

            // When the client calls onPreRequest, this forwards the login type to onPreLogin.
            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(getLoginType(QuickLogin.this));
                }
            }
        };
        client.checkToken(StringDecoder.decode("Ug=="), requestCallback);
    }

    public static ContextHolder getContextHolder(QuickLogin quickLogin) {
        return quickLogin.contextHolder;
    }

    public static int getLoginType(QuickLogin quickLogin) {
        return quickLogin.loginType;
    }
}
