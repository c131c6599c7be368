/*
 * Looks up the one BatteryTask implementation registered in the shared ServiceRegistry, through
 * the static COMPANION accessor. The registry map is read while the registry's lock is held. A
 * missing or wrongly typed entry becomes a ServiceNotFoundException that carries the interface's
 * class name.
 */
package app.util.service;

import java.util.Map;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

import app.codec3.StringDecoder;

public interface BatteryTask {
    Companion COMPANION = Companion.INSTANCE;

    boolean execute();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final BatteryTask get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            BatteryTask task;
            try {
                Map services = ServiceRegistry.INSTANCE.getServices();
                Object service = services.get(BatteryTask.class);

                // An entry under this key that does not implement the interface is treated the
                // same as no entry at all.
                if (!(service instanceof BatteryTask)) {
                    service = null;
                }

                task = (BatteryTask)service;
            }
            finally {
                // The lock is released in finally, before the throw below, so a failed lookup does
                // not leave it held.
                lock.unlock();
            }

            if (task == null) {
                Class type = BatteryTask.class;
                String name = type.getName();

                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J"));

                throw new ServiceNotFoundException(name);
            }

            return task;
        }
    }

}
