/*
 * A one-argument Kotlin function object that, when invoked with a ServiceRegistry, puts
 * ActivityLauncher.INSTANCE into the service map under the EventTracker.class key while holding
 * the registry's lock, then returns Unit.
 */
package app.lib.base.startup;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.EventTracker;
import services.core.internal.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppInitializerRegistrant extends Lambda implements Function1 {
    public static final AppInitializerRegistrant INSTANCE = new AppInitializerRegistrant();

    public AppInitializerRegistrant() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {

        // The cast makes any argument that is not a ServiceRegistry throw ClassCastException,
        // while null passes the cast and then fails at registry.getLock().
        register((ServiceRegistry) p1);

        Unit result = Unit.INSTANCE;

        return result;
    }

    public final void register(ServiceRegistry registry) {

        ActivityLauncher activityLauncher = ActivityLauncher.INSTANCE;

        if (activityLauncher != null) {

            Lock lock = registry.getLock();

            lock.lock();

            try {
                ServiceRegistry.INSTANCE.getServices().put(EventTracker.class, activityLauncher);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }
}
