/*
 * Acts as a one-argument Kotlin function that SdkInitPlugin hands out. Calling it with a
 * ServiceRegistry stores ContextInitializer.INSTANCE under the SessionTracker key of the shared
 * service map, while holding the registry's lock.
 */
package app.lib.base.util;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.privacy.callbacks.SessionTracker;
import services.core.internal.registry.ServiceRegistry;

public final class ServiceRegistrant extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        // Lambda's constructor takes the function's arity; 1 matches the single ServiceRegistry
        // parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(ServiceRegistry serviceRegistry) {
        register(serviceRegistry);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry serviceRegistry) {
        SessionTracker sessionTracker = ContextInitializer.INSTANCE;
        if (sessionTracker == null) {
            return;
        }
        // Publishes the tracker in the shared service map while holding the registry lock.
        Lock lock = serviceRegistry.getLock();
        lock.lock();
        try {
            ServiceRegistry.INSTANCE.getServices().put(SessionTracker.class, sessionTracker);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Unlocking in finally releases the lock even if put throws, so later registrations do
            // not block forever.
            lock.unlock();
        }
    }
}
