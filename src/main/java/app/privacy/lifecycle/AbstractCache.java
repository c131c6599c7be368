/*
 * Gives AbstractCache implementations two static helpers that delegate to
 * PrivacyLifecycle.PrivacyLifecycleHelper: one returns an instance's service registrant, the other
 * passes an attribution to its attribution-complete callback.
 */
package app.privacy.lifecycle;

import android.app.Application;

import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface AbstractCache extends PrivacyLifecycle {

    public static final class Companion {

        public static Function1<ServiceRegistry, Unit> registrant(AbstractCache $this) {
            return PrivacyLifecycle.PrivacyLifecycleHelper.provideServiceRegistrant($this);
        }

        public static void attach(AbstractCache $this, Application application, Account2 attribution, boolean isMainProcess) {
            PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete($this, application, attribution, isMainProcess);
        }

    }

}
