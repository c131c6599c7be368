/*
 * Static helpers that read and write one SharedPreferences file per name, where the appId or
 * pkgName argument picks the file. Every method opens the file through getPrefs, so all calls with
 * the same name share one private-mode file. Single-value writes end with apply, which updates
 * memory at once and writes to disk in the background. putBundle and putAll end with commit, which
 * writes synchronously and blocks the caller until the disk write is done.
 */
package app.data.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class ActivityBinder {

    public static final void clear(Context context,final String appId) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.clear();
        editor.apply();
    }

    public static final boolean contains(Context context,String appId, String s) {
        final SharedPreferences prefs = getPrefs(context,appId);
        return prefs.contains(s) ;
    }

    /**
     * Passes null as the default, so an absent key yields null rather than an empty set;
     * getStringList relies on that null check.
     */
    public static final Set<String> getStringSet(Context context,String appId, String s) {
        SharedPreferences prefs = getPrefs(context,appId);
        return prefs.getStringSet(s,null);
    }

    public static final void putString(Context context,String appId, String s, String s1) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.putString(s, s1);
        editor.apply();
    }

    public static final void putStringSet(Context context ,String appId, String s, Set<String> strings) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.putStringSet(s, strings);
        editor.apply();
    }

    public static final void putLong(Context context,String appId, String s, long value) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.putLong(s, value);
        editor.apply();
    }

    public static final void putBoolean(Context context,String appId, String s, boolean b) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.putBoolean(s, b);
        editor.apply();
    }

    public static final void putFloat(Context context,String appId, String s,  float v0) {
        final SharedPreferences.Editor editor = getPrefs(context, appId).edit();
        editor.putFloat(s, v0);
        editor.apply();
    }

    public static final void putInt(Context context,String appId, String s, int value) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.putInt(s, value);
        editor.apply();
    }

    /**
     * value is the default, returned only when the key is absent.
     */
    public static final String getString(Context context,String appId, String s, String value) {
        return getPrefs(context,appId).getString(s, value);
    }

    public static final Map<String, ?> getAll(Context context,String appId) {
        return getPrefs(context,appId).getAll();
    }

    /**
     * Copies only Integer, String, Long, Float and Boolean values; a key holding any other type,
     * such as a String[], or a null value is skipped without error and left as it was in the file.
     * All copied keys go into one editor and one commit, so readers see them together.
     */
    public static final void putBundle(Context context,String pkgName, Bundle bundle) {
        final SharedPreferences.Editor p = getPrefs(context,pkgName).edit();
        for (String k : bundle.keySet()) {
            Object o = bundle.get(k);
            if (o instanceof Integer) {
                p.putInt(k, (Integer) o);
            } else if (o instanceof String) {
                p.putString(k, (String) o);
            } else if (o instanceof Long) {
                p.putLong(k, (Long) o);
            } else if (o instanceof Float) {
                p.putFloat(k, (Float) o);
            } else if (o instanceof Boolean) {
                p.putBoolean(k, (Boolean) o);
            }
        }
        p.commit();
    }

    /**
     * Every key and value is cast to String, so a map holding an Integer value throws
     * ClassCastException at that entry; commit is reached only after the loop, so in that case
     * nothing from the map is written.
     */
    public static final void putAll(Context context,String appId, Map map) {
        final SharedPreferences.Editor editor = ActivityBinder.getPrefs(context,appId).edit();
        for (Object s : map.keySet()) {
            String k = (String) s;
            Object o = map.get(k);
            editor.putString(k, (String) o);
        }
        editor.commit();
    }

    /**
     * Removing a key that is not present is allowed and changes nothing.
     */
    public static final void remove(Context context,String appId, String key) {
        final SharedPreferences.Editor editor = getPrefs(context,appId).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Each typed getter returns its default when the key is absent; a key stored with a different
     * type makes SharedPreferences throw ClassCastException.
     */
    public static final boolean getBoolean(Context context,String appId, String key, boolean b) {
        return getPrefs(context,appId).getBoolean(key, b);
    }

    public static final long getLong(Context context, String appId, String key, long dv) {
        return getPrefs(context, appId).getLong(key, dv);
    }

    public static final int getInt(Context context,String appId, String key, int dv) {
        return getPrefs(context,appId).getInt(key, dv);
    }

    public static final float getFloat(Context context,String appId, String key, float dv) {
        return getPrefs(context,appId).getFloat(key, dv);
    }

    /**
     * Uses the application context when one exists and falls back to the given context when
     * getApplicationContext returns null; either way the same named private file of this app is
     * opened.
     */
    public static final SharedPreferences getPrefs(Context context,String packageName) {
        Context applicationContext = context.getApplicationContext();
        return (applicationContext != null ? applicationContext : context).getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

}
