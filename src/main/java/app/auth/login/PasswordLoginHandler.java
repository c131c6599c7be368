/*
 * Sends a string from the caller's Bundle through ApiClient.registerPhone and reports the outcome
 * through the optional LoginCallback. onPrePrepare is fired first. A null Bundle ends with
 * onPrepareFinish and no request; otherwise onPreLogin marks the request start and onSuccess or
 * onLoginFailed closes it. On success the AccountRecord is saved with the context before the
 * callback runs, so listeners can rely on it being stored.
 */
package app.auth.login;

import android.os.Bundle;
import app.account.model.AccountRecord;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;

public class PasswordLoginHandler extends BaseLogin {
    // Decoded at class load; the result is not used.
    static {
        StringDecoder.decode("Ag8GDhsbBHEcEA==");

    }


    public PasswordLoginHandler(ContextHolder contextHolder, int type) {
        super(contextHolder, type);
    }

    @Override
    public void loginWithParams(Bundle extraArgs, LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        // With no arguments, preparation ends here and no request is sent.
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
                rsp.save(contextHolder.getContext(), true);
                if (callback != null) callback.onSuccess(rsp);
            }

            @Override
            public void onError(int code, String msg) {
                // Both the server's code and its message are discarded here: every failure reports
                // -1 with the same fixed decoded text.
                if (callback != null)
                    callback.onLoginFailed(-1, StringDecoder.decode("hPXehNPglfvcicDX"));
            }

            @Override
            public void onPreRequest() {
                if (callback != null) callback.onPreLogin(loginType);
            }
        };
        client.registerPhone(loginArg, StringDecoder.decode("Ug=="), callback1);
    }

    /**
     * Left empty; all of the work happens in loginWithParams.
     */
    @Override
    public void doLogin(LoginCallback callback) {

    }
}
