/*
 * Hooks into application lifecycle callbacks. It supplies the function that registers services
 * into ServiceRegistry and acts only when attribution completes. The create and privacy-agreement
 * callbacks do nothing.
 */
package app.privacy.callbacks;

import android.app.Application;

import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.AbstractCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import services.core.internal.registry.ServiceRegistry;

public final class BatteryTask implements AbstractCache {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns a shared singleton instance, so each call hands back the same registrant
        // function. Which services it adds is decided inside AppInfoRegistrant.
        return app.worker.AppInfoRegistrant.INSTANCE;
    }

    @Override
    public void onCreate(Application application, boolean flag, boolean z2) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean flag, boolean z2) {
    }

    @Override
    public void onAttributionComplete(Application application, Account2 attribution, boolean flag) {
        // Forwards this instance and all three arguments, unchanged, to
        // AbstractCache.Companion.attach.
        AbstractCache.Companion.attach(this, application, attribution, flag);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean flag) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean flag) {
    }
}
