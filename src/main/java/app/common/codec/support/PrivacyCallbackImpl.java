/*
 * Answers privacy lifecycle events for the application. Only agreement runs real work: it
 * initialises Initializer, then prepares and starts AuthManager with the shared AgreementHandler
 * as its callback. The registrant it hands out is ServiceRegistrant.INSTANCE, and attribution
 * completion goes to the interface helper. The remaining hooks only reject a null application.
 */
package app.common.codec.support;

import android.app.Application;

import app.feedback.AuthManager;
import app.feedback.Initializer;
import app.codec3.StringDecoder;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

public final class PrivacyCallbackImpl implements PrivacyLifecycle {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isAgreed) {
        // Intrinsics throws NullPointerException for a null application; the parameter name in its
        // message comes from StringDecoder.
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isAgreed) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
        // Initializer runs first, then AuthManager is prepared before start receives the same
        // application.
        Initializer.INSTANCE.init(application);
        AuthManager.INSTANCE.prepare();
        AuthManager.INSTANCE.start(application, AgreementHandler.INSTANCE);
    }

    @Override
    public void onCreate(Application application, boolean propInit, boolean startInit) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onBaseContextAttached(Application application, boolean propInit, boolean startInit) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean isAgreed) {
        PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, isAgreed);
    }
}
