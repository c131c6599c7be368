package app.common.codec.support;

import androidx.annotation.NonNull;

import app.privacy.callbacks.AppInfo;
import app.device.store.util.AppContextHolder;
import sdk.device.identity.util.DeviceIdHelper;

/**
 * Singleton facade over AppInfo. Every getter reads at call time with the application context, and
 * nothing is cached in this class.
 */
public final class DeviceInfo {

    @NonNull
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    /** The setting that points the order client at its server. */
    public static final String HOST_SETTING = "order.server.host";

    /** The payment channel 43 account of the app; none is shipped. */
    public static String appId = "";
    public static String appKey = "";
    public static String appSecret = "";

    @NonNull
    public String getDeviceId() {
        // Unlike the other getters, the device id comes from DeviceIdHelper, not from AppInfo.
        String deviceId = DeviceIdHelper.get();
        return deviceId;
    }

    @NonNull
    public String getCountry() {
        return AppInfo.Holder.INSTANCE.get().getRegion(AppContextHolder.getContext());
    }

    @NonNull
    public String getOsVersion() {
        return AppInfo.Holder.INSTANCE.get().getOsVersion(AppContextHolder.getContext());
    }

    @NonNull
    public String getManufacturer() {
        return AppInfo.Holder.INSTANCE.get().getManufacturer(AppContextHolder.getContext());
    }

    @NonNull
    public String getLocale() {
        return AppInfo.Holder.INSTANCE.get().getLocale(AppContextHolder.getContext());
    }

    @NonNull
    public String getTimeZone() {
        return java.util.TimeZone.getDefault().getID();
    }

    @NonNull
    public String getLanguage() {
        return AppInfo.Holder.INSTANCE.get().getLanguage(AppContextHolder.getContext());
    }

    @NonNull
    public String getDeviceName() {
        return AppInfo.Holder.INSTANCE.get().getModel(AppContextHolder.getContext());
    }

    @NonNull
    public String getScreenSize() {
        android.util.DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    @NonNull
    public String getVersionName() {
        return AppInfo.Holder.INSTANCE.get().getVersionName(AppContextHolder.getContext());
    }

    /**
     * The only getter that returns a number; the version code is returned as an int.
     */
    public int getVersionCode() {
        return AppInfo.Holder.INSTANCE.get().getVersionCode(AppContextHolder.getContext());
    }

    @NonNull
    public String getCpuAbi() {
        return AppInfo.Holder.INSTANCE.get().getAbi(AppContextHolder.getContext());
    }

    /**
     * The order server's address with its scheme (for example a server on this machine), from the
     * setting (system property) {@link #HOST_SETTING}. Empty when unset, so no call is made.
     */
    @NonNull
    public String getHost() {
        return System.getProperty(HOST_SETTING, "");
    }

    /** The app key the order server knows this app by (setting {@code order.server.appKey}; none by default). */
    @NonNull
    public String getToken() {
        return System.getProperty("order.server.appKey", "");
    }

    /** The private key request parameters are signed with: none is shipped, so it is empty unless set. */
    @NonNull
    public String getSecretKey() {
        return System.getProperty("order.server.secretKey", "");
    }

    /** The public key the server's answers are verified with: none is shipped, so it is empty unless set. */
    @NonNull
    public String getSecret() {
        return System.getProperty("order.server.secret", "");
    }

    @NonNull
    public String getPackageName() {
        return AppInfo.Holder.INSTANCE.get().getPackageName(AppContextHolder.getContext());
    }
}
