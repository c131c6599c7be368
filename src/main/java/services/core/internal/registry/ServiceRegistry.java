package services.core.internal.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's services, each stored under the interface it implements. Registrants put their
 * services in while the app starts; callers look them up by interface. Both hold the lock.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public final Lock getLock() {
        return lock;
    }

    public final Map<Class<?>, Object> getServices() {
        return services;
    }
}
