/*
 * Declares a single init(Context) callback and a Holder that fetches its registered implementation
 * from ServiceRegistry. Each get call locks the registry, reads the services map entry keyed by
 * ContextInitializer.class, and unlocks in a finally block. No lookup is cached, so a registration
 * made later is seen by the next call.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface ContextInitializer {
    void init(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final ContextInitializer get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            ContextInitializer impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(ContextInitializer.class);
                // An entry of the wrong type is treated the same as no entry at all.
                if (!(candidate instanceof ContextInitializer)) {
                    candidate = null;
                }

                impl = (ContextInitializer)candidate;
            } finally {
                lock.unlock();
            }

            if (impl == null) {
                String className = ContextInitializer.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
