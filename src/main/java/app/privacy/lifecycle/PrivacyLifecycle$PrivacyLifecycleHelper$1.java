/*
 * Implements the default service registrant as a singleton one-argument Kotlin function that only
 * null-checks its ServiceRegistry and returns Unit.
 */
package app.privacy.lifecycle;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

/** Default service registrant that registers nothing. */
public final class PrivacyLifecycle$PrivacyLifecycleHelper$1 extends
        Lambda implements kotlin.jvm.functions.Function1 {
    public static final PrivacyLifecycle$PrivacyLifecycleHelper$1 INSTANCE =
            new PrivacyLifecycle$PrivacyLifecycleHelper$1();

    public PrivacyLifecycle$PrivacyLifecycleHelper$1() {
        // An arity of 1 tells the Kotlin Lambda base that invoke takes one argument.
        super (1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast in this bridge means any argument other than a ServiceRegistry throws
        // ClassCastException; a null passes the cast and fails the check below.
        invoke((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ServiceRegistry serviceRegistry) {
        Intrinsics.checkNotNullParameter(serviceRegistry, "$this$null");
    }
}
