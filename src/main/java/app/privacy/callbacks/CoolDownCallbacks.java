package app.privacy.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import app.scan.ui.cooldown.model.CoolDownConfig;
import kotlin.jvm.internal.Intrinsics;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface CoolDownCallbacks {

    public static final Provider INSTANCE = Provider.INSTANCE;

    void startPaidCoolDownScanningActivity(Context context, CoolDownConfig config);

    Fragment getFragment(Context context);

    final class Provider {

        public static final Provider INSTANCE = new Provider();

        public final CoolDownCallbacks get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            CoolDownCallbacks coolDownCallbacks;
            try {

                Object obj = ServiceRegistry.INSTANCE.getServices().get(CoolDownCallbacks.class);
                if (!(obj instanceof CoolDownCallbacks)) {
                    obj = null;
                }
                coolDownCallbacks = (CoolDownCallbacks) obj;
            } finally {
                lock.unlock();
            }
            if (coolDownCallbacks != null) {
                return coolDownCallbacks;
            }
            String name = CoolDownCallbacks.class.getName();
            Intrinsics.stringPlus(name, StringDecoder.decode(""));
            throw new ServiceNotFoundException(name);
        }
    }
}
