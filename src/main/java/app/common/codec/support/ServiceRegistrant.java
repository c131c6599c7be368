package app.common.codec.support;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.PrivacyService;
import app.common.codec.text.StringDecoder;
import u917u92c.KotlinUnit;
import runtime.base.functions.Transform;
import runtime.base.lang.Account2;
import runtime.base.lang.Preconditions;
import servicehub.core.base.registry.ServiceRegistry;

/**
 * Registers PayServiceImpl.instance under the PrivacyService key when a registry is passed to it.
 */
public final class ServiceRegistrant extends Account2 implements Transform {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry serviceRegistry) {
        // A null registry throws before the lock is taken.
        Preconditions.checkNotNull(serviceRegistry, StringDecoder.decode("RxgNCB1RHioBDQ=="));

        PayServiceImpl impl = PayServiceImpl.instance;
        // When no instance exists yet, nothing is registered and the lock is never taken.
        if (impl != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();
            // The lock is released in finally, so a failing put cannot leave the registry locked.
            try {
                ServiceRegistry.Companion
                        .getServices()
                        .put(PrivacyService.class, impl);
                KotlinUnit unit = KotlinUnit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // Anything other than a ServiceRegistry fails the cast with ClassCastException.
        register((ServiceRegistry) o);
        return KotlinUnit.INSTANCE;
    }
}
