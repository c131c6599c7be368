/*
 * Declares an init(Context) callback plus a Holder that resolves its implementation from
 * ServiceRegistry's services map, keyed by EventTracker.class, on every get call rather than
 * caching it. The map read happens while holding the registry lock, so it does not interleave with
 * other threads using the same lock.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface EventTracker {
    void init(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final EventTracker get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            EventTracker impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(EventTracker.class);
                if (!(candidate instanceof EventTracker)) {
                    candidate = null;
                }

                impl = (EventTracker)candidate;
            } finally {
                lock.unlock();
            }

            // With no usable entry, get throws ServiceNotFoundException carrying the interface's
            // fully qualified class name.
            if (impl == null) {
                String className = EventTracker.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
