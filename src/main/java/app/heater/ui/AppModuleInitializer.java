/*
 * Hooks this module into the app's privacy-aware startup lifecycle. Most hooks only reject a null
 * Application and do nothing else. The real work is in two places: provideServiceRegistrant hands
 * back the NavigatorRegistration function for the host to apply to a ServiceRegistry, and
 * onAttributionComplete passes its arguments on to the shared lifecycle helper.
 */
package app.heater.ui;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.privacy.lifecycle.AbstractCache;
import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;

import services.core.internal.registry.ServiceRegistry;
import app.codec3.StringDecoder;

public final class AppModuleInitializer implements AbstractCache {
    @Override
    public void onBaseContextAttached(Application baseContext, boolean isMainProcess, boolean appRestart) {
        // Kotlin's null check throws if the Application is null; the decoded text is only passed
        // as its message argument.
        Intrinsics.checkNotNullParameter(baseContext, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onCreate(Application app, boolean isMainProcess, boolean appRestart) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the shared singleton rather than a new function, so every call yields the same
        // registrant object.
        return NavigatorRegistration.INSTANCE;
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean isOnlyMainProcess) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isOnlyMainProcess) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onAttributionComplete(Application app, Account2 attr, boolean isOnlyMainProcess) {
        PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, app, attr, isOnlyMainProcess);
    }
}
