/*
 * Reads and writes int and long values in the nox_pref SharedPreferences file, opened with mode 0,
 * which is MODE_PRIVATE.
 */
package app.worker;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        // apply updates the in-memory values at once, so a following getLong sees the new value,
        // and writes to disk asynchronously.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("nox_pref", 0);
    }
}
