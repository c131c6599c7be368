/*
 * Declares the privacy service: showing the policy, checking a permission with a Boolean callback,
 * and reading agreement state, policy URL, timestamps and version. Callers get the registered
 * implementation through Provider, which reads ServiceRegistry under its lock and throws if none
 * is registered. The nested static helpers stand in for callers that omit arguments. They clear
 * the chosen arguments to defaults before forwarding to the instance method.
 */
package app.privacy.callbacks;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

public interface PrivacyService {
    Provider PROVIDER = Provider.INSTANCE;

    void showPolicy(Activity activity);
    void checkPermission(Context context, int j, Function1<? super Boolean, Unit> transform);
    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        /**
         * Holds the registry lock only for the lookup, and the lock is released on both the return
         * and the throw paths.
         */
        public final PrivacyService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object obj = ServiceRegistry.INSTANCE.getServices().get(PrivacyService.class);
                if (!(obj instanceof PrivacyService)) {
                    obj = null;
                }
                PrivacyService service = (PrivacyService) obj;
                if (service == null) {
                    String name = PrivacyService.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                lock.unlock();
            }
        }
    }
    void showDialog(Context context);
    boolean isAgreed();
    String getPolicyUrl();
    boolean isEnabled();
    long getLastUpdateTime();
    long getVersion();

    void clear(Context context);
    boolean isExpired(long time);
    void setResultListener(Function2<? super Long, ? super String, Unit> listener);

    // Default-argument bridges: a set bit in the mask replaces that argument with its default.
    public static final class AbstractCache {
        /**
         * The trailing obj must be null. Any non-null value throws UnsupportedOperationException
         * before the service is called.
         */
        public static void checkPermission(PrivacyService privacyService, Context context, int j, Function1 transform, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUAR0CFwc1BRUkHwAZKxQgFwYAFQwHGg=="));
            }
            // Mask value 4 selects transform, the third argument after context and j. For example,
            // mask 4 passes a null callback, and mask 0 forwards it as given.
            if ((mask & 4) != 0) {
                transform = null;
            }
            privacyService.checkPermission(context, j, transform);
        }

        public static boolean isExpired(PrivacyService privacyService, long time, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUGxolCgEGGgATOBwA"));
            }
            // Mask value 1 selects time, the only argument, whose default is 0. For example, mask
            // 1 calls isExpired(0L) whatever time was passed.
            if ((mask & 1) != 0) {
                time = 0L;
            }
            return privacyService.isExpired(time);
        }
    }
}
