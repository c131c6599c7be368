/*
 * Declares two callbacks that return the agree and disagree text for a given Context, and a Holder
 * that looks the registered implementation up in ServiceRegistry's shared map under its lock on
 * each get. Callers reach it as ConfigProvider.INSTANCE.get(); with nothing registered under
 * ConfigProvider.class, get throws ServiceNotFoundException.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface ConfigProvider {
    String getAgreeText(Context context);
    String getDisagreeText(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final ConfigProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            ConfigProvider impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(ConfigProvider.class);
                if (!(candidate instanceof ConfigProvider)) {
                    candidate = null;
                }

                impl = (ConfigProvider)candidate;
            } finally {
                lock.unlock();
            }

            // The null test runs after unlocking, so the exception is thrown without holding the
            // registry lock.
            if (impl == null) {
                String className = ConfigProvider.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
