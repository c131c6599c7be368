package app.worker;

import java.util.concurrent.locks.Lock;

import app.privacy.callbacks.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import services.core.internal.registry.ServiceRegistry;

/** Registers {@link DeviceAppInfo} as the app's {@link AppInfo} service, under the registry's lock. */
public final class AppInfoRegistrant implements Function1<ServiceRegistry, Unit> {

    public static final AppInfoRegistrant INSTANCE = new AppInfoRegistrant();

    private AppInfoRegistrant() {
    }

    @Override
    public Unit invoke(ServiceRegistry registry) {
        Lock lock = registry.getLock();
        lock.lock();
        try {
            registry.getServices().put(AppInfo.class, DeviceAppInfo.INSTANCE);
        } finally {
            lock.unlock();
        }
        return Unit.INSTANCE;
    }
}
