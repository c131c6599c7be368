/*
 * Declares a service that supplies a Fragment. Its Provider singleton fetches the registered
 * implementation from ServiceRegistry while holding the registry's shared lock.
 */
package app.privacy.callbacks;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface FragmentProvider {
    Provider PROVIDER = Provider.INSTANCE;

    Fragment getFragment();

    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        public final FragmentProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                // The lookup key is the interface class itself, so an implementation is found only
                // if it was registered under FragmentProvider.class.
                Object obj = ServiceRegistry.INSTANCE.getServices().get(FragmentProvider.class);
                // A missing entry and an entry of the wrong type are both treated as absent, and
                // both lead to the throw below.
                if (!(obj instanceof FragmentProvider)) {
                    obj = null;
                }
                FragmentProvider service = (FragmentProvider) obj;
                if (service == null) {
                    String name = FragmentProvider.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                // Unlocking in finally releases the registry lock even when
                // ServiceNotFoundException is thrown.
                lock.unlock();
            }
        }
    }
}
