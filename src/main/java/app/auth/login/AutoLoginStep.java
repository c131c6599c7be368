/*
 * Runs an automatic login from a Bundle of parameters. loginWithParams keeps the Bundle in mBundle
 * before handing it to the base class, and doLogin later reads it to choose one request: a token
 * request when a token entry is present, otherwise a phone request when a phone entry is present.
 * Both requests report to the LoginCallback in the same order: onPreLogin before the request, then
 * onPrepareFinish followed by either onSuccess or onLoginFailed. A null callback is allowed at
 * every step.
 */
package app.auth.login;

import android.os.Bundle;
import android.text.TextUtils;

import app.account.model.AccountRecord;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;

public class AutoLoginStep extends BaseLogin {
    /**
     * prepare sets this and login reads it. login stops early when it is null.
     */
    public Bundle mBundle;
    /**
     * Set only by a successful token login; the phone path leaves it unchanged.
     */
    public AccountRecord mAccountRecord;

    static {
        StringDecoder.decode("Ag8GDhsbBHEdCRscDA==");
    }

    public AutoLoginStep(ContextHolder contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    /**
     * Sends the phone number through updateProfile and relays the outcome to the callback.
     */
    public final void loginWithPhone(String phoneNum, final boolean needUpdateCheck, final LoginCallback callback) {
        new ApiClient(this.contextHolder.getContext()).updateProfile(phoneNum, needUpdateCheck, this.loginType, StringDecoder.decode("Ug=="), new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                // The record is saved locally only when no update check was asked for; with
                // needUpdateCheck true it goes to the callback without being saved.
                if (!needUpdateCheck) {
                    accountRecord.save(AutoLoginStep.this.contextHolder.getContext(), true);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errno, String errmsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errno, errmsg);
                }
            }

            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(AutoLoginStep.this.loginType);
                }
            }
        });
    }

    @Override
    public void loginWithParams(Bundle data, LoginCallback callback) {
        // Stored before the base call so that doLogin can read the same Bundle; if it were never
        // set, doLogin would stop at its null check and send no request.
        this.mBundle = data;
        super.loginWithParams(data, callback);
    }

    /**
     * Sends the token and the earlier phone value through verifyCode; unlike loginWithPhone it
     * never saves the record and only keeps it in mAccountRecord.
     */
    public final void loginWithToken(String thirdPartyToken, String prevNumber, final LoginCallback callback) {
        new ApiClient(this.contextHolder.getContext()).verifyCode(thirdPartyToken, this.loginType, StringDecoder.decode("Ug=="), prevNumber, new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                AutoLoginStep.this.mAccountRecord = accountRecord;
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(accountRecord);
                }
            }

            @Override
            public void onError(int errno, String errmsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errno, errmsg);
                }
            }

            @Override
            public void onPreRequest() {
                if (callback != null) {
                    callback.onPreLogin(AutoLoginStep.this.loginType);
                }
            }
        });
    }

    @Override
    public void doLogin(LoginCallback callback) {
        LoginCallback loginCallback = callback;
        if (loginCallback != null) {
            loginCallback.onPrePrepare(this.loginType);
        }
        // With no Bundle, onPrepareFinish closes the preparation that onPrePrepare opened, and no
        // request is sent.
        if (this.mBundle == null) {
            if (loginCallback != null) {
                loginCallback.onPrepareFinish();
            }
            return;
        }
        String token = this.mBundle.getString(StringDecoder.decode("Fh8AEzEbETII"));
        // The earlier phone value is read here but is used only by the token path.
        String prevPhone = this.mBundle.getString(StringDecoder.decode("DQ0RCAEbLzwCBRE="));
        // A token takes precedence over a phone number.
        if (!TextUtils.isEmpty(token)) {
            loginWithToken(token, prevPhone, callback);
            return;
        }
        String phoneNum = this.mBundle.getString(StringDecoder.decode("FwMOBAA="));
        boolean needUpdateCheck = this.mBundle.getBoolean(StringDecoder.decode("AQULBQ=="));
        // When both the token and the phone entries are empty, no request is sent and the callback
        // gets no further call after onPrePrepare.
        if (!TextUtils.isEmpty(phoneNum)) {
            loginWithPhone(phoneNum, needUpdateCheck, callback);
        }
    }
}
