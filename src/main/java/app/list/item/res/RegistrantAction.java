package app.list.item.res;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.Startup;
import app.codec3.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceRegistry;

public final class RegistrantAction extends Lambda implements Function1 {
    public static final RegistrantAction INSTANCE = new RegistrantAction();

    public RegistrantAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        ServiceRegistry receiver = (ServiceRegistry) object;
        register(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Puts the startup service into the registry under the registry's lock, if one is available.
     */
    public final void register(ServiceRegistry serviceRegistry) {
        Intrinsics.checkNotNullParameter(serviceRegistry, StringDecoder.decode(""));
        SingletonProvider instance = SingletonProvider.INSTANCE;
        if (instance != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();

            try {
                ServiceRegistry.INSTANCE.getServices().put(Startup.class, instance);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }

        }
    }
}
