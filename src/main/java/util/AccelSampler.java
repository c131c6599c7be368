package util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The device ids the device record (package info) holds. */
public final class AccelSampler {
    private AccelSampler() {
    }

    /** The device's Android id, or "" when it can't be read. */
    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A second id that holds without any permission: the device's build fingerprint. */
    public static String getSecondaryId(Context context) {
        return Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
    }
}
