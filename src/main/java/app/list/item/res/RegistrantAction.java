package app.list.item.res;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.Startup;
import app.codec3.StringDecoder;
import u917u92c.KotlinUnit;
import lang.jvm.functions.Transform;
import lang.jvm.internal.Account2;
import lang.jvm.internal.Preconditions;
import startup.core.service.registry.ServiceRegistry;

public final class RegistrantAction extends Account2 implements Transform {
    public static final RegistrantAction INSTANCE = new RegistrantAction();

    public RegistrantAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        ServiceRegistry receiver = (ServiceRegistry) object;
        register(receiver);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Puts the startup service into the registry under the registry's lock, if one is available.
     */
    public final void register(ServiceRegistry serviceRegistry) {
        Preconditions.checkNotNull(serviceRegistry, StringDecoder.decode(""));
        StartupService instance = StartupService.INSTANCE;
        if (instance != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();

            try {
                ServiceRegistry.INSTANCE.getServices().put(Startup.class, instance);
                KotlinUnit unit = KotlinUnit.INSTANCE;
            } finally {
                lock.unlock();
            }

        }
    }
}
