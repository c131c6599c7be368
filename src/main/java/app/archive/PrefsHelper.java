/*
 * Reads and writes values in private SharedPreferences files whose names, like the fixed keys,
 * come from StringDecoder constants. Some methods take the caller's key, while others use a fixed
 * decoded key. Writers that call commit block until the value is saved, while those that call
 * apply return at once and save in the background. putIfChanged keeps a current string/int pair
 * and, when the int changes, moves the old pair to a second set of keys.
 */
package app.archive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.codec3.StringDecoder;

public final class PrefsHelper {
    /**
     * Returns null when the key has never been written.
     */
    public static String getString(Context ctx, String key) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    /**
     * Uses commit, so the value is saved before this method returns.
     */
    public static void setLong(Context ctx, long value) {
        ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .edit()
                .putLong(StringDecoder.decode(""), value)
                .commit();
    }

    public static long getLong(Context ctx, String key, long defaultValue) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Returns 0 when nothing has been stored under the fixed key.
     */
    public static long getStoredLong(Context ctx) {
        return getLong(ctx, StringDecoder.decode(""), 0L);
    }

    // Time since the stored moment (set when this version first ran), in milliseconds.
    public static long getElapsedMillis(Context ctx) {
        // When nothing is stored, the subtracted value is 0, so the result equals the current time
        // since the epoch.
        return System.currentTimeMillis() - getStoredLong(ctx);
    }

    /**
     * Uses apply, so the removal is saved in the background after this method returns.
     */
    public static void remove(Context ctx) {
        ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .edit()
                .remove(StringDecoder.decode(""))
                .apply();
    }

    /**
     * Returns 0 until the counter has been incremented once.
     */
    public static int getCount(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(StringDecoder.decode(""), 0);
    }

    /**
     * A missing count is read as 0, so the first call stores 1.
     */
    public static void incrementCounter(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        int count = prefs.getInt(StringDecoder.decode(""), 0) + 1;
        prefs.edit().putInt(StringDecoder.decode(""), count).apply();
    }

    public static void putLong(Context ctx, String key, long value) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        prefs.edit().putLong(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

    public static void putInt(Context ctx, String key, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).apply();
    }

    // Stores the new pair; when the int differs, the previous pair is kept under the second keys.
    public static boolean putIfChanged(Context ctx, String key, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean changed = false;
        String existing = prefs.getString(StringDecoder.decode(""), null);
        // TextUtils.isEmpty treats null and an empty string alike, so an empty stored string
        // counts as no pair and is overwritten.
        if (TextUtils.isEmpty(existing)) {
            editor.putString(StringDecoder.decode(""), key);
            editor.putInt(StringDecoder.decode(""), value);
            changed = true;
        } else {
            // A missing int reads as -1, so any other value counts as a change.
            int existingValue = prefs.getInt(StringDecoder.decode(""), -1);
            // Example: stored ("a", 1) and a call with ("b", 2) store ("b", 2) and keep ("a", 1)
            // under the second keys, returning true; a later call with ("c", 2) changes nothing
            // and returns false, because only the int is compared.
            if (value != existingValue) {
                editor.putString(StringDecoder.decode(""), key);
                editor.putInt(StringDecoder.decode(""), value);
                editor.putString(StringDecoder.decode(""), existing);
                editor.putInt(StringDecoder.decode(""), existingValue);
                changed = true;
            }
        }
        // Applied on every path; when nothing changed, the editor holds no edits.
        editor.apply();
        return changed;
    }

    /**
     * Always returns true without reading any preference.
     */
    public static boolean isEnabled(Context ctx) {
        return true;
    }

    /**
     * Saves the flag with commit, so it is on disk before this method returns.
     */
    @SuppressLint("ApplySharedPref")
    public static void setBoolean(Context ctx, boolean value) {
        ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(StringDecoder.decode(""), value)
                .commit();
    }

    /**
     * Same as setLong: it writes a long under a fixed key and saves it with commit.
     */
    @SuppressLint("ApplySharedPref")
    public static void setLongCommit(Context ctx, long value) {
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringDecoder.decode(""), value);
        editor.commit();
    }
}
