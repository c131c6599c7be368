/*
 * Declares callbacks that return app, device, locale and network details and two manifest page
 * addresses, each taking a Context. The nested Holder looks up the registered implementation in
 * ServiceRegistry on every get call, reading the shared services map under the registry's lock.
 * INSTANCE exposes that Holder, so callers write AppInfo.INSTANCE.get().getModel(context). An
 * implementation must be registered under AppInfo.class before get is first called, or get throws.
 */
package app.privacy.callbacks;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.codec3.StringDecoder;
import services.core.internal.registry.ServiceNotFoundException;
import services.core.internal.registry.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface AppInfo {
    String getPackageName(Context context);
    String getVersionName(Context context);
    String getDeviceId(Context context);
    String getBrand(Context context);
    String getModel(Context context);
    String getOsName(Context context);
    String getOsVersion(Context context);
    boolean isDebug(Context context);
    String getChannel(Context context);
    String getRegion(Context context);
    String getLocale(Context context);
    int getVersionCode(Context context);
    int getSdkVersion(Context context);
    String getManufacturer(Context context);
    String getAppName(Context context);
    String getAbi(Context context);
    String getCarrier(Context context);
    String getLanguage(Context context);
    int getScreenWidth(Context context);
    String getNetwork(Context context);
    String getPlatform(Context context);
    /** Address of the page listing the personal information the app collects. */
    String personalInfoManifestUrl(Context context);
    /** Address of the page listing the third-party SDKs and what they collect. */
    String thirdPartyInfoManifestUrl(Context context);

    static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final AppInfo get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            // The lock is taken before the try, so the finally block only unlocks a lock this
            // thread actually holds.
            lock.lock();

            AppInfo impl;

            try {
                Object candidate = ServiceRegistry.INSTANCE.getServices().get(AppInfo.class);
                // A missing entry and an entry of another type both end up null here.
                if (!(candidate instanceof AppInfo)) {
                    candidate = null;
                }

                impl = (AppInfo)candidate;
            } finally {
                lock.unlock();
            }

            if (impl == null) {
                String className = AppInfo.class.getName();
                String message = StringDecoder.decode("N1ZfAgIUAyxDCxUECE0LEg4J");
                Intrinsics.stringPlus(className, message);
                throw new ServiceNotFoundException(className);
            }

            return impl;
        }
    }

    Holder INSTANCE = Holder.INSTANCE;
}
