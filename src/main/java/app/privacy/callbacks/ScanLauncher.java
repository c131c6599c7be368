package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface ScanLauncher {
    void launch(Context context);

    Provider INSTANCE = Provider.INSTANCE;

    final class Provider {
        public static final Provider INSTANCE = new Provider();

        public final ScanLauncher get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ScanLauncher scanLauncher;
            try {

                Object obj = ServiceRegistry.INSTANCE.getServices().get(ScanLauncher.class);
                if (!(obj instanceof ScanLauncher)) {
                    obj = null;
                }
                scanLauncher = (ScanLauncher) obj;
            } finally {
                lock.unlock();
            }
            if (scanLauncher != null) {
                return scanLauncher;
            }
            String name = ScanLauncher.class.getName();
            Intrinsics.stringPlus(name, StringDecoder.decode(""));
            throw new ServiceNotFoundException(name);
        }
    }
}
