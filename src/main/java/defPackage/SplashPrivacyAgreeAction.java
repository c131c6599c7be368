package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.policy.dialog.PrivacyStore;
import app.privacy.lifecycle.AppInitializer;
import app.sdk.init.dialog.MessageDialog;

/** Runs when the privacy dialog is agreed to: records it and starts the splash progress. */
public final class SplashPrivacyAgreeAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashPrivacyAgreeAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        MessageDialog dialog = new MessageDialog();
        dialog.setTitle((StringDecoder.decode("")));
        dialog.setMessage((StringDecoder.decode("")));
        dialog.build().show();
        PrivacyStore.COMPANION.getStore().setAgreed(activity);
        AppInitializer.INSTANCE.get();
        SplashActivity.acceptAgreement(activity);
    }
}
