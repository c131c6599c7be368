package app.about;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.AppInfoService;
import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the [FeatureBridgeImpl] instance, when present, as the [AppInfoService]
 * in the [ServiceRegistry], holding the registry's lock.
 */
public final class RegistryInitializer extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {

    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    public RegistryInitializer() {
        super(1);
    }

    @Override
    public Unit invoke(ServiceRegistry registry) {
        register(registry);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));

        final FeatureBridgeImpl bridge = FeatureBridgeImpl.INSTANCE;
        if (bridge != null) {
            final Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(AppInfoService.class, bridge);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        }
    }
}
