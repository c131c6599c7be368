/*
 * Implements a set of lifecycle callbacks in which only two hooks act: one supplies
 * RegistrantAction as the service registrant, and the other forwards attribution completion to the
 * companion attach helper. The base-context, create and privacy-agreement hooks only reject a null
 * application, using an encoded parameter name, and otherwise do nothing.
 */
package app.sdk.core.startup;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.privacy.lifecycle.Account2;
import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceRegistry;

public final class BatteryTask implements app.privacy.lifecycle.AbstractCache {

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the shared stateless instance rather than a new lambda, so every call hands back
        // the same registrant object.
        return RegistrantAction.INSTANCE;
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean isMainProcess) {
        // Performs no null check of its own before delegating, unlike the other hooks.
        app.privacy.lifecycle.AbstractCache.Companion.attach(this, application, attribution, isMainProcess);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isFirstLaunch) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isFirstLaunch) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }
}
