/*
 * Runs a login from a Bundle that carries a single user name entry, which it sends through
 * resetPassword. loginWithParams does all the work: it announces the preparation, ends it at once
 * when the Bundle is null, and otherwise reports to the callback in order onPreLogin, then
 * onPrepareFinish with onSuccess or onLoginFailed. doLogin does nothing.
 */
package app.auth.login;

import android.os.Bundle;

import app.account.model.AccountRecord;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

public class PasswordLoginStep extends BaseLogin {
    static {
        StringDecoder.decode("Ag8GDhsbBHEKDhsVBQY=");
    }

    public PasswordLoginStep(ContextHolder contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void loginWithParams(Bundle data, LoginCallback callback) {
        LoginCallback loginCallback = callback;
        if (loginCallback != null) {
            loginCallback.onPrePrepare(this.loginType);
        }
        // A null Bundle ends preparation right away and sends no request.
        if (data == null) {
            if (loginCallback != null) {
                loginCallback.onPrepareFinish();
            }
            return;
        }
        // getString returns null when the entry is absent, and that null is passed on to
        // resetPassword as it is.
        String username = data.getString(StringDecoder.decode("AAMBBA=="));
        new ApiClient(this.contextHolder.getContext()).resetPassword(username, StringDecoder.decode("Ug=="), new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // save is called before the callback is told of success, and it runs whether or
                // not a callback was given.
                accountRecord.save(PasswordLoginStep.this.contextHolder.getContext(), true);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errno, String errmsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    // Reports a fixed error code with the server's message.
                    callback.onLoginFailed(-101, errmsg);
                }
            }

            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(PasswordLoginStep.this.loginType);
                }
            }
        });
    }

    @Override
    public void doLogin(LoginCallback callback) {
    }
}
