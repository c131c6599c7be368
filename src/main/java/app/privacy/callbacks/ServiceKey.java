package app.privacy.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.clean.model.ScanItem;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

/**
 * The file-detail service: opens a scanned item's detail screen for a result and names the result
 * extras. Its implementation is registered in {@link ServiceRegistry} under this interface.
 */
public interface ServiceKey {
    Accessor INSTANCE = new Accessor();

    /** Opens the item's detail screen; the answer comes back to {@code fragment} under {@code requestCode}. */
    void launch(Activity activity, ScanItem item, boolean checked, int requestCode, Fragment fragment);

    /** Result extra: whether the item was deleted on the detail screen. */
    String getDeletedKey();

    /** Result extra: whether the detail screen finished its action. */
    String getSuccessKey();

    final class Accessor {
        Accessor() {
        }

        /** The registered implementation; throws {@link ServiceNotFoundException} when none is. */
        public ServiceKey getConfig() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            registry.getLock().lock();
            try {
                Object service = registry.getServices().get(ServiceKey.class);
                if (service == null) {
                    throw new ServiceNotFoundException(ServiceKey.class.getName());
                }
                return (ServiceKey) service;
            } finally {
                registry.getLock().unlock();
            }
        }
    }
}
