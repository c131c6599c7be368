package app.verify.sdk;

import android.app.Application;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import kotlin.jvm.internal.Intrinsics;

import app.device.store.util.AppContextHolder;
import app.codec3.StringDecoder;
import app.privacy.callbacks.AppInfoService;
import app.privacy.callbacks.PrivacyService;
import app.util.toast.Account2;

/**
 * Pre-login / init wrapper for the JVerify SDK.
 */
public final class VerifyHelper extends Account2 {
    public static boolean preLoginDone;
    public static final VerifyHelper INSTANCE = new VerifyHelper();

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onInit(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        initSdk();
    }

    public final void initSdk() {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(AppContextHolder.getContext(), (code, msg) -> onInitResult(code, msg));
    }

    public static final void onInitResult(int code, String msg) {
        JVerificationInterface.preLogin(AppContextHolder.getContext(), 5000, (c, m) -> onPreLoginResult(c, m));
    }

    public static final void onPreLoginResult(int code, String msg) {
        INSTANCE.setPreLoginDone(true);
        AppInfoService appInfoService = AppInfoService.PROVIDER.get();
        Context context = AppContextHolder.getContext();
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        appInfoService.init(context, PrivacyService.PROVIDER.get().getPolicyUrl());
    }

    public final void setPreLoginDone(boolean preLoginDone) {
        VerifyHelper.preLoginDone = preLoginDone;
    }

    public final boolean isPreLoginDone() {
        return preLoginDone;
    }
}
