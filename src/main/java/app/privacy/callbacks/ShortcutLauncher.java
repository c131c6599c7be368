package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface ShortcutLauncher {
    void launch(Context context);

    Provider INSTANCE = Provider.INSTANCE;

    final class Provider {
        public static final Provider INSTANCE = new Provider();

        public final ShortcutLauncher get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ShortcutLauncher coolDownCallbacks;
            try {

                Object obj = ServiceRegistry.INSTANCE.getServices().get(ShortcutLauncher.class);
                if (!(obj instanceof ShortcutLauncher)) {
                    obj = null;
                }
                coolDownCallbacks = (ShortcutLauncher) obj;
            } finally {
                lock.unlock();
            }
            if (coolDownCallbacks != null) {
                return coolDownCallbacks;
            }
            String name = ShortcutLauncher.class.getName();
            Intrinsics.stringPlus(name, StringDecoder.decode(""));
            throw new ServiceNotFoundException(name);
        }
    }
}
