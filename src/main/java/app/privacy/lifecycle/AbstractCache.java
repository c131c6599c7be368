package app.privacy.lifecycle;

import android.app.Application;

import serviceregistry.core.api.impl.ServiceRegistry;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u92fu93fu93f_2;
import u917u92c.u92cu915u92f_2;

public interface AbstractCache extends PrivacyLifecycle {

    /**
     * Each method forwards to PrivacyLifecycle.PrivacyLifecycleHelper and passes the instance in
     * as $this.
     */
    public static final class Companion {

        public static u92fu93fu93f_2<ServiceRegistry, u92cu915u92f_2> registrant(AbstractCache $this) {
            return PrivacyLifecycle.PrivacyLifecycleHelper.provideServiceRegistrant($this);
        }

        /**
         * attach delivers the attribution through onAttributionComplete, with the same arguments
         * in the same order.
         */
        public static void attach(AbstractCache $this, Application application, Account2 attribution, boolean isMainProcess) {
            PrivacyLifecycle.PrivacyLifecycleHelper.onAttributionComplete($this, application, attribution, isMainProcess);
        }

    }

}
