package app.privacy.callbacks;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sdk.clean.api.ScanType;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;

/**
 * Obtain the implementation through PROVIDER.get(). It throws ServiceNotFoundException when
 * nothing usable is registered.
 */
public interface AppInfoService {
    Provider PROVIDER = Provider.INSTANCE;

    String getAppVersion(Context context);
    boolean shouldShowHornAudio();
    boolean shouldShowPennyPurchaseDialog();
    void startAboutUsActivity(Context context);
    void queryIntent(Context context, Function1<? super Intent, Unit> transform);
    void openPage(Context context, Function0<Unit> action);
    void setEnabled(Context context, boolean enabled);
    void trackScan(Context context, ScanType scanType, long time);

    /**
     * Records the VIP state the order server's rights check answered, for the app side to read.
     * It only mirrors that answer: nothing here grants VIP.
     */
    default void setVipFlag(Context context, boolean vip) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_VIP, vip).apply();
    }

    /** Records when the VIP rights were last synced with the order server. */
    default void save(Context context, long lastSyncTime) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_SYNC_TIME, lastSyncTime).apply();
    }

    /**
     * Hands the app side the privacy policy address once one-tap sign-in has pre-logged in, for the
     * sign-in page to show beside the carrier's terms.
     */
    default void init(Context context, String policyUrl) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_SIGN_IN_POLICY_URL, policyUrl).apply();
    }

    String KEY_SIGN_IN_POLICY_URL = "sign_in_policy_url";
    String PREFS = "app_info_service";
    String KEY_VIP = "vip";
    String KEY_SYNC_TIME = "vip_sync_time";

    public static final class Provider {
        public static final Provider INSTANCE = new Provider();
        /**
         * The lookup is done under the registry lock. The lock is released in finally, so a failed
         * lookup does not leave it held.
         */
        public final AppInfoService get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object obj = ServiceRegistry.INSTANCE.getServices().get(AppInfoService.class);
                // A null entry or one of another type is handled as absent. It surfaces as
                // ServiceNotFoundException with this interface's name.
                if (!(obj instanceof AppInfoService)) {
                    obj = null;
                }
                AppInfoService service = (AppInfoService) obj;
                if (service == null) {
                    String name = AppInfoService.class.getName();
                    throw new ServiceNotFoundException(name);
                }
                return service;
            } finally {
                lock.unlock();
            }
        }
    }

    // Default-argument bridge: a set bit in the mask replaces that argument with its default.
    public static final class AbstractCache {
        public static void queryIntent(AppInfoService appInfoService, Context context, Function1 transform, int mask, Object obj) {
            // Only null is allowed as the trailing argument; anything else throws
            // UnsupportedOperationException.
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MBkVBBxVEz4BDQdSHgoRG0MIAAcPABwrTQAGFRwOAB0XH0UPAQFQLBgRBB0bFwAXQwULQRodGSxNFRUADgYRX0MKEA8NARkwA1tUAR0CFwcuDQwPLxYENhsIAAs="));
            }
            // Bit 2 means transform was omitted, so queryIntent receives null. Bit 1 (context) is
            // ignored, so the given context is always passed.
            if ((mask & 2) != 0) {
                transform = null;
            }
            appInfoService.queryIntent(context, transform);
        }
    }
}
