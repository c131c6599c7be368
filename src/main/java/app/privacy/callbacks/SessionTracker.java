/*
 * Declares an init(Context) callback and a Holder that returns the SessionTracker registered with
 * ServiceRegistry, read from its shared services map while holding its lock. Callers use
 * SessionTracker.INSTANCE.get().init(context). The registration must exist before that call, since
 * get throws ServiceNotFoundException rather than returning null.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface SessionTracker {
    void init(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final SessionTracker get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            SessionTracker impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(SessionTracker.class);
                if (!(candidate instanceof SessionTracker)) {
                    candidate = null;
                }

                impl = (SessionTracker)candidate;
            } finally {
                // Unlocking in finally keeps the shared registry lock from staying held if the map
                // lookup throws.
                lock.unlock();
            }

            if (impl == null) {
                String className = SessionTracker.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
