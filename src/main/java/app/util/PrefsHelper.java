package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static SharedPreferences getPrefs(Context context, String prefName) {
        return context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String tag, Context context, String key, boolean defaultValue) {
        return getPrefs(context, tag).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String tag, Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context, tag).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
