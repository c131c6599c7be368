/*
 * Checks a string from the caller's Bundle through ApiClient.checkPhone, passing 12 as the second
 * argument, and reports through the optional LoginCallback. onPrePrepare comes first, and
 * onPrepareFinish is fired on every outcome shown: at once for a null Bundle, or inside the
 * success and error branches just before onSuccess or onLoginFailed.
 */
package app.auth.login;

import android.os.Bundle;
import app.account.model.AccountRecord;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;

public class RegisterLoginHandler extends BaseLogin {

    // Decoded at class load; the result is not used.
    static {
        StringDecoder.decode("Ag8GDhsbBHEFFBUFDAo=");


    }

    public RegisterLoginHandler(ContextHolder contextHolder, int type) {
        super(contextHolder, type);
    }

    @Override
    public void loginWithParams(Bundle extraArgs, LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        if (extraArgs == null) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }
        String loginArg = extraArgs.getString(StringDecoder.decode("AAMBBA=="));
        ApiClient client = new ApiClient(contextHolder.getContext());
        RequestCallback<AccountRecord> callback1 = new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountRecord rsp) {
                // Saving happens before any callback, so the record is stored by the time
                // onPrepareFinish and onSuccess run.
                rsp.save(contextHolder.getContext(), true);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(rsp);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    // The server's code is replaced by a fixed -101, while its message is
                    // forwarded.
                    callback.onLoginFailed(-101,
                            msg);
                }
            }

            @Override
            public void onPreRequest() {
                // Relays the request start as onPreLogin, tagged with this handler's loginType.
                if (callback != null) callback.onPreLogin(loginType);
            }
        };
        client.checkPhone(loginArg, 12, callback1);
    }

    @Override
    public void doLogin(LoginCallback callback) {

    }
}
