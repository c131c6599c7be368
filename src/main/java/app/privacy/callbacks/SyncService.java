/*
 * Declares a sync service: an interval getter, a sync call over scan items with a completion
 * action, and a cancel call. Provider fetches the registered implementation from ServiceRegistry
 * under its lock.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.clean.model.ScanItem;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface SyncService {
    Provider PROVIDER = Provider.INSTANCE;

    /**
     * Returns a boxed Integer, so a caller that unboxes it must allow for a null result.
     */
    Integer getInterval();
    void sync(Context context, Integer num, List<ScanItem> list, Function0<Unit> action);
    void cancel(Context context);

    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        public final SyncService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object obj = ServiceRegistry.INSTANCE.getServices().get(SyncService.class);
                // Treats an entry of the wrong type the same as a missing one, so the caller gets
                // ServiceNotFoundException rather than a ClassCastException.
                if (!(obj instanceof SyncService)) {
                    obj = null;
                }
                SyncService service = (SyncService) obj;
                if (service == null) {
                    String name = SyncService.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                // Released in finally so that the throw above cannot leave the shared registry
                // lock held.
                lock.unlock();
            }
        }
    }
}
