/*
 * Stand-in for JiGuang JVerification's JVerificationInterface (the one-tap phone sign-in SDK, not
 * served here). Only the calls app/verify/sdk/VerifyHelper makes. It signs nobody in: init and
 * preLogin answer at once, on the caller's thread, with the SDK's success codes and no carrier token.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** JVerification's result code for a finished init. */
    public static final int CODE_INIT_SUCCESS = 8000;
    /** JVerification's result code for a finished pre-login. */
    public static final int CODE_PRELOGIN_SUCCESS = 7000;

    private static boolean debugMode;
    private static boolean initialized;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initialized = context != null;
        if (callback != null) {
            callback.onResult(CODE_INIT_SUCCESS, "init success");
        }
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_SUCCESS, "prelogin success");
        }
    }
}
