package app.worker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selmelor.yxgjercts.R;

import java.util.Locale;

import app.privacy.callbacks.AppInfo;

/**
 * The app's {@link AppInfo}: facts about this install and this device, read on each call from the
 * context, Build and the system services; the two information-list pages come from string resources.
 */
public final class DeviceAppInfo implements AppInfo {

    public static final DeviceAppInfo INSTANCE = new DeviceAppInfo();

    private DeviceAppInfo() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @Override
    public String getBrand(Context context) {
        return Build.BRAND;
    }

    @Override
    public String getModel(Context context) {
        return Build.MODEL;
    }

    @Override
    public String getOsName(Context context) {
        return "Android";
    }

    @Override
    public String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    @Override
    public boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The install source (the store that installed the app), "" when installed otherwise. */
    @Override
    public String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }

    @Override
    public String getRegion(Context context) {
        return locale(context).getCountry();
    }

    @Override
    public String getLocale(Context context) {
        return locale(context).toString();
    }

    @Override
    public int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    @Override
    public String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    public String getAbi(Context context) {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    @Override
    public String getLanguage(Context context) {
        return locale(context).getLanguage();
    }

    @Override
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The active network's type ("WIFI", "MOBILE" …), "" when offline. */
    @Override
    public String getNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    @Override
    public String getPlatform(Context context) {
        return "android";
    }

    @Override
    public String personalInfoManifestUrl(Context context) {
        return context.getString(R.string.hscreens_personal_info_url);
    }

    @Override
    public String thirdPartyInfoManifestUrl(Context context) {
        return context.getString(R.string.hscreens_third_party_info_url);
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
