/*
 * Declares a service that returns the attribution for a context. Its Provider looks the
 * implementation up in ServiceRegistry by interface class while holding the shared registry lock.
 * It throws ServiceNotFoundException when nothing of this type is registered.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.privacy.lifecycle.Account2;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface SettingsService {
    Provider PROVIDER = Provider.INSTANCE;

    Account2 getAttribution(Context context);

    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        public final SettingsService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                // An entry stored under this key but of another type is ignored as though absent.
                Object obj = ServiceRegistry.INSTANCE.getServices().get(SettingsService.class);
                if (!(obj instanceof SettingsService)) {
                    obj = null;
                }
                SettingsService service = (SettingsService) obj;
                if (service == null) {
                    // The exception carries the interface's fully qualified class name.
                    String name = SettingsService.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                lock.unlock();
            }
        }
    }
}
