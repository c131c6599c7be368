/*
 * Hooks this module into the privacy lifecycle mainly through provideServiceRegistrant. That
 * method hands out ServiceRegistrant, which puts the session tracker into the service registry.
 * The startup and agreement callbacks do nothing, and attribution completion is passed to the
 * helper's shared implementation with this instance as the receiver.
 */
package app.lib.base.util;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;
import services.core.internal.registry.ServiceRegistry;

public final class SdkInitPlugin implements PrivacyLifecycle {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the shared singleton, so every call yields the same function object.
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean z) {
        // Falls back to the interface's default behaviour.
        PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, z);
    }
}
