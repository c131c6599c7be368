/*
 * Application lifecycle hooks whose only startup work is one service registration. Attribution
 * results are forwarded to the AbstractCache companion's attach, and the other lifecycle callbacks
 * only reject a null application. provideServiceRegistrant returns the shared
 * ApplicationCallbacks$1 function, which installs ContextLauncher as the ScanLauncher.
 */
package app.obtadex.res;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.privacy.lifecycle.AbstractCache;
import app.privacy.lifecycle.Account2;

import services.core.internal.registry.ServiceRegistry;

import app.codec3.StringDecoder;

public final class ApplicationCallbacks implements AbstractCache {
    @Override
    public void onAttributionComplete(Application application, Account2 result, boolean flag) {
        AbstractCache.Companion.attach(this, application, result, flag);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean firstFlag, boolean secondFlag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onCreate(Application application, boolean firstFlag, boolean secondFlag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean flag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean flag) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("AhwVDQcWESsEDho="));
    }

    /**
     * Returns the same singleton on every call, so each invocation of the registrant registers the
     * same launcher instance rather than creating new objects.
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ApplicationCallbacks$1.INSTANCE;
    }
}
