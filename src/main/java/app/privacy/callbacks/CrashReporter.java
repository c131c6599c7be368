/*
 * Declares an init(Context) callback and a Holder whose get returns the implementation registered
 * in ServiceRegistry under CrashReporter.class. The lookup runs under the registry's shared lock,
 * which is released in finally even if the map read throws. A missing or mistyped entry leads to
 * ServiceNotFoundException carrying this interface's class name.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface CrashReporter {
    void init(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final CrashReporter get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            CrashReporter impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(CrashReporter.class);
                if (!(candidate instanceof CrashReporter)) {
                    candidate = null;
                }

                impl = (CrashReporter)candidate;
            } finally {
                lock.unlock();
            }

            if (impl == null) {
                String className = CrashReporter.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            // Only a non-null value that passed the instanceof check reaches this return.
            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
