/*
 * Plugs into the PrivacyLifecycle callbacks: the base-context, create and privacy-agreement hooks
 * are left empty, attribution is handed to the interface's helper, and provideServiceRegistrant
 * returns the shared AppInitializerRegistrant. The caller then runs that registrant against a
 * ServiceRegistry, which registers ActivityLauncher as the EventTracker.
 */
package app.lib.base.startup;

import android.app.Application;

import app.privacy.lifecycle.Account2;
import app.privacy.lifecycle.PrivacyLifecycle;
import services.core.internal.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppInitializer implements PrivacyLifecycle {

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public void onAttributionComplete(Application application, Account2 attribution, boolean success) {
        // Passes this instance and every argument through unchanged to the helper's shared
        // handling, so no attribution logic lives in this class.
        PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(this, application, attribution, success);
    }

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public void onBaseContextAttached(Application application, boolean first, boolean second) {
    }

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public void onCreate(Application application, boolean first, boolean second) {
    }

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public void onPrivacyAgreementAgreed(Application application, boolean isColdStart) {
    }

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean disagreed) {
    }

    @Override
    // app.privacy.lifecycle.PrivacyLifecycle
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {

        // The same singleton is returned on every call; it holds no fields, so sharing one
        // instance across callers carries no state between them.
        AppInitializerRegistrant result = AppInitializerRegistrant.INSTANCE;

        return result;
    }
}
