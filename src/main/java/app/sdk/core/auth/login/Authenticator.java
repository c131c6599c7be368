/*
 * Declares the login entry points and a Factory that turns an integer login type into a handler.
 * fromContext chooses the ContextHolder wrapper and then calls create. create rejects types that
 * fail ParamUtils.isValid with a CallbackException and then maps the type to a class. A type that
 * passes the check but is not 3, 7, 8, 9, 11, 12, 14 or 15 returns null, so callers must handle
 * null.
 */
package app.sdk.core.auth.login;

import android.content.Context;
import android.os.Bundle;

import app.account.error.CallbackException;
import app.auth.login.AccountLogin;
import app.auth.login.AutoLoginStep;
import app.auth.login.GuestLoginHandler;
import app.auth.login.PasswordLoginHandler;
import app.auth.login.PasswordLoginStep;
import app.auth.login.QuickLogin;
import app.auth.login.RegisterLoginHandler;
import app.auth.login.SmsLoginStep;
import app.account.util.ParamUtils;
import app.codec3.StringDecoder;

public interface Authenticator {

    public static class Factory {
        /**
         * The validity check runs before the switch, so an invalid type throws and never reaches
         * the null return.
         */
        public static Authenticator create(ContextHolder contextHolder, int loginType) throws CallbackException {
            if (!ParamUtils.isValid(loginType)) {
                throw new CallbackException(loginType, StringDecoder.decode("DQMRQQ8ZHDAaQRgdDgoL"));
            }
            switch (loginType) {
                case 3: {
                    return new SmsLoginStep(contextHolder, loginType);
                }
                case 7:
                    return new AccountLogin(contextHolder, loginType);
                case 8: {
                    return new PasswordLoginStep(contextHolder, loginType);
                }
                case 9: {
                    return new RegisterLoginHandler(contextHolder, loginType);
                }
                case 11: {
                    return new QuickLogin(contextHolder, loginType);
                }
                case 12: {
                    return new AutoLoginStep(contextHolder, loginType);
                }
                case 14: {
                    return new PasswordLoginHandler(contextHolder, loginType);
                }
                case 15: {
                    return new GuestLoginHandler(contextHolder, loginType);
                }
            }
            return null;
        }

        public static Authenticator fromContext(Context activity, int loginType) throws CallbackException {
            ContextHolder contextHolder;
            // For example, type 11 wraps any Context in AppContext, while type 7 uses
            // ActivityContext, whose cast needs an Activity.
            if (loginType == 11) {
                contextHolder = new AppContext(activity);
            } else {
                contextHolder = new ActivityContext(activity);
            }
            return create(contextHolder, loginType);
        }
    }

    void login(LoginCallback loginCallback);

    void loginWithParams(Bundle bundle, LoginCallback loginCallback);
}
