package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

/**
 * Event tracking hook set up with a Context; resolved from ServiceRegistry by this interface's
 * class.
 */
public interface EventTracker {
    void init(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final EventTracker get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            EventTracker impl;

            // Only the map read runs under the registry lock; finally releases it even if the read
            // throws.
            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(EventTracker.class);
                if (!(candidate instanceof EventTracker)) {
                    candidate = null;
                }

                impl = (EventTracker)candidate;
            } finally {
                lock.unlock();
            }

            // Throws rather than returning null, after reporting the class name.
            if (impl == null) {
                String className = EventTracker.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                u92fu93fu93f_2.गंकलं(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
