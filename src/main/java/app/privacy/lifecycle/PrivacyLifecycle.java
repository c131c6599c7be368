/*
 * Defines the callbacks a component receives as the application starts and as privacy consent and
 * attribution become known, plus the registrant it applies to a ServiceRegistry.
 * PrivacyLifecycleHelper holds the default bodies, which implementers call with the instance as
 * the first argument. Each default only rejects null object arguments and otherwise does nothing.
 * The registrant default returns the shared no-op function.
 */
package app.privacy.lifecycle;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

public interface PrivacyLifecycle {

    void onBaseContextAttached(
            Application application, boolean inMainThread, boolean isPrivacyAgreementAgreed);

    void onPrivacyAgreementAgreed(Application application, boolean inMainThread);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean inMainThread);

    void onAttributionComplete(Application application, Account2 attribution, boolean inMainThread);

    /**
     * The returned function receives the ServiceRegistry to register into and returns Unit.
     */
    kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant();

    void onCreate(Application application, boolean inMainThread, boolean isPrivacyAgreementAgreed);

    /** Default implementations, called by implementing classes with the instance as first argument. */
    public final class PrivacyLifecycleHelper {
        public static void onBaseContextAttached(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            // The boolean flags are primitives and cannot be null, so only the object parameters
            // are verified.
            Intrinsics.checkNotNullParameter(application, "application");
        }

        public static void onPrivacyAgreementAgreed(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
        }

        public static void onPrivacyAgreementDisagreedWhenApplicationOnCreate(PrivacyLifecycle lifecycle,
                Application application, boolean inMainThread) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
        }

        public static void onAttributionComplete(PrivacyLifecycle lifecycle, Application application,
                Account2 attribution, boolean inMainThread) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            // Unlike the other callbacks, this one also requires a non-null attribution.
            Intrinsics.checkNotNullParameter(attribution, "attribution");
        }

        public static kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant(
                PrivacyLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            // The same singleton comes back on every call, so two default registrants compare
            // equal by identity.
            return PrivacyLifecycle$PrivacyLifecycleHelper$1.INSTANCE;
        }

        public static void onCreate(PrivacyLifecycle lifecycle, Application application,
                boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
        }
    }
}
