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

    @NonNull
    public String getDeviceId() {
        // Unlike the other getters, the device id comes from DeviceIdHelper, not from AppInfo.
        String deviceId = DeviceIdHelper.get();
        return deviceId;
    }

    @NonNull
    public String getCountry() {
        return AppInfo.Holder.INSTANCE.get().getCountry(AppContextHolder.getContext());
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
        return AppInfo.Holder.INSTANCE.get().getTimeZone(AppContextHolder.getContext());
    }

    @NonNull
    public String getLanguage() {
        return AppInfo.Holder.INSTANCE.get().getLanguage(AppContextHolder.getContext());
    }

    @NonNull
    public String getDeviceName() {
        return AppInfo.Holder.INSTANCE.get().getDeviceName(AppContextHolder.getContext());
    }

    @NonNull
    public String getScreenSize() {
        return AppInfo.Holder.INSTANCE.get().getScreenSize(AppContextHolder.getContext());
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
        return AppInfo.Holder.INSTANCE.get().getCpuAbi(AppContextHolder.getContext());
    }

    @NonNull
    public String getPackageName() {
        return AppInfo.Holder.INSTANCE.get().getPackageName(AppContextHolder.getContext());
    }
}
