/*
 * Supplies a one-argument Kotlin function that, when invoked with a service registry, records
 * AbstractCache.INSTANCE as the CrashReporter service and returns Unit.
 */
package app.sdk.core.startup;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.privacy.callbacks.CrashReporter;
import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceRegistry;

public final class RegistrantAction extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final RegistrantAction INSTANCE = new RegistrantAction();

    public RegistrantAction() {
        // Arity 1 matches the single ServiceRegistry parameter of invoke.
        super(1);
    }

    @Override
    public Unit invoke(ServiceRegistry serviceRegistry) {
        // Null checking happens in register, so a null registry throws NullPointerException before
        // any locking.
        register(serviceRegistry);
        return Unit.INSTANCE;
    }

    // Registers the shared CrashReporter implementation while holding the registry lock.
    public final void register(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode("RxgNCB1RHioBDQ=="));
        AbstractCache cache = AbstractCache.INSTANCE;
        if (cache != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(CrashReporter.class, cache);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }
}
