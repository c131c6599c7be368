package app.privacy.callbacks;

import android.app.Application;

import app.privacy.lifecycle.Attribution;
import app.privacy.lifecycle.InitCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import servicehub.core.runtime.registry.ServiceRegistry;

/**
 * Only provideServiceRegistrant and onAttributionComplete do work. The other lifecycle callbacks
 * are empty.
 */
public final class BatteryTask implements InitCallback {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Provider.registrant(this);
    }

    @Override
    public void onCreate(Application application, boolean flag, boolean z2) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean flag, boolean z2) {
    }

    @Override
    public void onAttributionComplete(Application application, Attribution attribution, boolean flag) {
        // Forwards this instance and all three arguments, unchanged, to
        // Provider.dispatchAttribution.
        Provider.dispatchAttribution(this, application, attribution, flag);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean flag) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean flag) {
    }
}
