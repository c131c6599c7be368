/*
 * Runs a login from a Bundle holding a phone number, sending it through checkPhone with the fixed
 * argument 9. loginWithParams opens preparation with onPrePrepare and closes it at once on a null
 * Bundle. Otherwise it forwards the request's start, success and failure to the callback, ending
 * preparation before the result; doLogin is empty.
 */
package app.auth.login;

import android.os.Bundle;

import app.account.model.AccountRecord;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

public class SmsLoginStep extends BaseLogin {
    static {
        StringDecoder.decode("Ag8GDhsbBHEaBBcaCBc=");
    }

    public SmsLoginStep(ContextHolder contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void loginWithParams(Bundle data, final LoginCallback callback) {
        LoginCallback loginCallback = callback;
        if (loginCallback != null) {
            loginCallback.onPrePrepare(this.loginType);
        }
        if (data == null) {
            if (loginCallback != null) {
                loginCallback.onPrepareFinish();
            }
            return;
        }
        // getString returns null when the entry is absent, and that null reaches checkPhone as it
        // is.
        String phoneNum = data.getString(StringDecoder.decode("AAMBBA=="));
        new ApiClient(this.contextHolder.getContext()).checkPhone(phoneNum, 9, new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // Every successful result is saved locally, unlike the phone path of the automatic
                // login, which skips saving when an update check is requested.
                accountRecord.save(SmsLoginStep.this.contextHolder.getContext(), true);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errno, String errmsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    // Unlike the password step, the error code from the request is passed through
                    // unchanged.
                    callback.onLoginFailed(errno, errmsg);
                }
            }

            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(SmsLoginStep.this.loginType);
                }
            }
        });
    }

    @Override
    public void doLogin(LoginCallback callback) {
    }
}
