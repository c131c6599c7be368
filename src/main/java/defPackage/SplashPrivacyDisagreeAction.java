package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.codec3.StringDecoder;
import app.policy.dialog.PrivacyStore;
import app.sdk.init.dialog.MessageDialog;

/** Runs when the privacy dialog is declined: records it and closes the splash screen. */
public final class SplashPrivacyDisagreeAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashPrivacyDisagreeAction(SplashActivity activity) {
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
        PrivacyStore.COMPANION.getStore().clearAgreement(activity);
        activity.finish();
    }
}
