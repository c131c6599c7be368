/*
 * Merges the lifecycle callbacks, service collection, agreement check and Preconditions into one
 * type, and supplies static default bodies for its callbacks. Each default checks its object
 * arguments for null, then forwards to PrivacyLifecycleHelper or ServiceCollectorHelper. An
 * implementer using these defaults therefore gets the same do-nothing callbacks, the same no-op
 * registrant and the same empty collection as a plain PrivacyLifecycle or ServiceCollector.
 */
package app.privacy.lifecycle;

import android.app.Application;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

/**
 * isPrivacyAgreementAgreed has no default in FullPrivacyLifecycleHelper, so implementers must
 * write it themselves.
 */
public interface FullPrivacyLifecycle extends
        PrivacyLifecycle , ServiceCollector, PrivacyAgreementChecker,
        Preconditions {

    /** Default implementations, delegating to the helpers of the extended interfaces. */
    public final class FullPrivacyLifecycleHelper {
        public static void onAttributionComplete(FullPrivacyLifecycle lifecycle, Application application,
                Account2 attribution, boolean inMainThread) {
            // The "this" label stands for the Kotlin receiver; a null lifecycle fails here with
            // that name before any delegation happens.
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(attribution, "attribution");
            // The helper checks attribution again and then does nothing, so this call only
            // validates its arguments.
            PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete(lifecycle,
                    application, attribution, inMainThread);
        }

        public static void onPrivacyAgreementDisagreedWhenApplicationOnCreate(FullPrivacyLifecycle lifecycle,
                Application application, boolean inMainThread) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            PrivacyLifecycle.PrivacyLifecycleHelper.onPrivacyAgreementDisagreedWhenApplicationOnCreate(lifecycle,
                    application, inMainThread);
        }

        public static void onCreate(FullPrivacyLifecycle lifecycle, Application application,
                boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            // Both boolean flags are passed through unchanged; no default branches on
            // isPrivacyAgreementAgreed.
            PrivacyLifecycle.PrivacyLifecycleHelper.onCreate(lifecycle,
                    application, inMainThread, isPrivacyAgreementAgreed);
        }

        public static kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant(
                FullPrivacyLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            // Yields the shared registrant that leaves the registry untouched unless
            // provideServiceRegistrant is overridden.
            return PrivacyLifecycle.PrivacyLifecycleHelper.provideServiceRegistrant(lifecycle);
        }

        public static List<PrivacyLifecycle> collect(FullPrivacyLifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            // Yields an empty list, so by default this lifecycle contributes no further
            // PrivacyLifecycle instances.
            return ServiceCollector.ServiceCollectorHelper.collect(lifecycle);
        }

        public static void onPrivacyAgreementAgreed(FullPrivacyLifecycle lifecycle,
                Application application, boolean inMainThread) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            PrivacyLifecycle.PrivacyLifecycleHelper.onPrivacyAgreementAgreed(lifecycle,
                    application, inMainThread);
        }

        public static void onBaseContextAttached(FullPrivacyLifecycle lifecycle,
                Application application, boolean inMainThread, boolean isPrivacyAgreementAgreed) {
            Intrinsics.checkNotNullParameter(lifecycle, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            PrivacyLifecycle.PrivacyLifecycleHelper.onBaseContextAttached(lifecycle,
                    application, inMainThread, isPrivacyAgreementAgreed);
        }
    }
}
