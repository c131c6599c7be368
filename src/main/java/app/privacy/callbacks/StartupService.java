/*
 * Declares a service started with a Context. Its Provider returns the implementation registered in
 * ServiceRegistry, holding the registry lock for the lookup.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface StartupService {
    Provider PROVIDER = Provider.INSTANCE;

    void start(Context context);

    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        public final StartupService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                // The interface class is the key, so the implementation must be registered under
                // StartupService.class to be found.
                Object obj = ServiceRegistry.INSTANCE.getServices().get(StartupService.class);
                if (!(obj instanceof StartupService)) {
                    obj = null;
                }
                StartupService service = (StartupService) obj;
                if (service == null) {
                    // A missing or mistyped entry ends here with the interface's name in the
                    // exception.
                    String name = StartupService.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                // Released in finally, so a failed lookup never leaves the registry locked.
                lock.unlock();
            }
        }
    }
}
