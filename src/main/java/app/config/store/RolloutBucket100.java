package app.config.store;

import android.content.Context;
import android.provider.Settings;

/**
 * Staged rollout by device: each device falls into one of 100 fixed buckets (0..99), derived from a
 * stable key, and a feature or event stream enabled for N percent reaches the devices in buckets
 * below N. The same key always gives the same bucket, so a device stays in or out across runs.
 */
public final class RolloutBucket100 {
    private RolloutBucket100() {
    }

    /** The bucket (0..99) of key; a null key counts as the empty string. */
    private static int bucketOf(String key) {
        return Math.floorMod((key == null ? "" : key).hashCode(), 100);
    }

    /** True when the device identified by key falls within the first percent buckets. */
    public static boolean inBucket(String key, int percent) {
        if (percent <= 0) {
            return false;
        }
        if (percent >= 100) {
            return true;
        }
        return bucketOf(key) < percent;
    }

    /** Same as {@link #inBucket(String, int)}, keyed by this device's Android id. */
    public static boolean isInBucket(Context context, int percent) {
        String key = null;
        if (context != null) {
            try {
                key = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (RuntimeException e) {
                key = null;
            }
        }
        return inBucket(key, percent);
    }
}
