/*
 * Starts a login by reading one string from the caller's Bundle and sending it through
 * ApiClient.bindDevice, reporting progress through the optional LoginCallback. The caller sees
 * onPrePrepare first. With no Bundle it then sees onPrepareFinish; otherwise it sees onPreLogin
 * when the request begins, followed by onSuccess or onLoginFailed. A successful AccountRecord is
 * saved to the context before the caller is told.
 */
package app.auth.login;

import android.os.Bundle;
import app.account.model.AccountRecord;
import app.cache.account.api.RequestCallback;
import app.codec3.StringDecoder;
import app.sdk.core.auth.login.BaseLogin;
import app.sdk.core.auth.login.ContextHolder;
import app.sdk.core.auth.login.LoginCallback;

public class GuestLoginHandler extends BaseLogin {
    // Decoded at class load; the result is not used.
    static {
        StringDecoder.decode("Ag8GDhsbBHELABcXCwwKGA==");

    }

    public GuestLoginHandler(ContextHolder contextHolder, int type) {
        super(contextHolder, type);
    }

    @Override
    public void loginWithParams(Bundle extraArgs, LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        // Without arguments, prepare ends early and nothing is requested.
        if (extraArgs == null) {
            if (callback != null) callback.onPrepareFinish();
            return;
        }
        // The value stored under the decoded key is passed on as is, so a Bundle lacking that key
        // sends null.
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
                // The server's code is dropped; callers always get -101 with the server's message.
                if (callback != null)
                    callback.onLoginFailed(-101,
                            msg);
            }

            @Override
            public void onPreRequest() {
                if (callback != null) callback.onPreLogin(loginType);
            }
        };
        client.bindDevice(loginArg, StringDecoder.decode("Ug=="), callback1);
    }

    @Override
    public void doLogin(LoginCallback callback) {

    }
}
