/*
 * Receives login progress events: onPrePrepare comes first, and each finished request reports
 * onSuccess or onLoginFailed.
 */
package app.sdk.core.auth.login;

import app.account.model.AccountRecord;

public interface LoginCallback {
    void onPrePrepare(int loginType);

    void onPreLogin(int loginType);

    void onSuccess(AccountRecord loginInfo);

    void onPrepareFinish();

    void onLoginFailed(int failedCode, String failedMsg);
}
