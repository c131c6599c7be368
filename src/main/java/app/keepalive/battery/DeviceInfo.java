package app.keepalive.battery;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Which phone maker's system the app runs on, for the permission screens each maker moves
 * elsewhere: told by the maker's own system properties (ROM version names) or by the brand.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** A system property, or null when unset or unreadable. */
    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean hasProperty(String key) {
        return getSystemProperty(key) != null;
    }

    private static boolean brandIs(String... names) {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** Huawei's EMUI. */
    public static boolean isEmui() {
        return hasProperty("ro.build.version.emui");
    }

    public static boolean isHuawei() {
        return isEmui() || brandIs("huawei", "honor");
    }

    public static boolean isVivo() {
        return hasProperty("ro.vivo.os.version") || brandIs("vivo");
    }

    /** OPPO's ColorOS. */
    public static boolean isColorOs() {
        return hasProperty("ro.build.version.opporom") || brandIs("oppo");
    }

    /** Xiaomi's MIUI. */
    public static boolean isMiui() {
        return hasProperty("ro.miui.ui.version.name") || brandIs("xiaomi");
    }

    /** Meizu's Flyme. */
    public static boolean isMeizu() {
        return brandIs("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    /** Qihoo 360's phones. */
    public static boolean isQihoo() {
        return brandIs("qiku", "360");
    }
}
