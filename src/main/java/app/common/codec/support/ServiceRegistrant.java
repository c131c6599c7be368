/*
 * Serves as the Kotlin registrant callback: invoke casts its argument to ServiceRegistry and
 * passes it to register, then returns Unit.
 */
package app.common.codec.support;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.PrivacyService;
import app.codec3.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

/**
 * Registers PayServiceImpl.INSTANCE under the PrivacyService key when a registry is passed to it.
 */
public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry serviceRegistry) {
        // A null registry throws here, before any lock is taken.
        Intrinsics.checkNotNullParameter(serviceRegistry, StringDecoder.decode("RxgNCB1RHioBDQ=="));

        PayServiceImpl impl = PayServiceImpl.INSTANCE;
        // When PayServiceImpl.INSTANCE is null nothing is registered and the lock is never
        // acquired.
        if (impl != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE
                        .getServices()
                        .put(PrivacyService.class, impl);
                Unit unit = Unit.INSTANCE;
            } finally {
                // Unlocking in finally releases the lock even if getServices or put throws.
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // A non-ServiceRegistry argument fails this cast with ClassCastException.
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }
}
