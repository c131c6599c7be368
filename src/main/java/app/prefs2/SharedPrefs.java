/*
 * Wraps one lazily opened SharedPreferences file in static getters and setters for long, boolean
 * and String values. Every access locks on the class object. Each getter returns its supplied
 * default if anything throws, and each setter commits synchronously and silently drops any
 * failure. The file is opened from ScanEngine's context on first use.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import app.clean.ScanEngine;

public class SharedPrefs {

    /**
     * Public and mutable; getPrefs only opens the file while this is null, so a value assigned
     * here is used instead.
     */
    public static SharedPreferences prefs;

    public static Long getLong(String key, long def) {
        try {
            synchronized (SharedPrefs.class) {
                return getPrefs().getLong(key, def);
            }
        } catch (Throwable ex) {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            synchronized (SharedPrefs.class) {
                return getPrefs().getBoolean(key, def);
            }
        } catch (Throwable ex) {
            return def;
        }
    }

    public static void putLong(String key, Long value) {
        try {
            synchronized (SharedPrefs.class) {
                SharedPreferences.Editor editor = getPrefs().edit();
                // Unboxes value, so a null Long throws here, is swallowed below, and nothing is
                // written.
                editor.putLong(key, value);
                // commit blocks until the write finishes; its success result is ignored.
                editor.commit();
            }
        } catch (Throwable ex) {
        }
    }

    public static void putBoolean(String key, boolean value) {
        try {
            synchronized (SharedPrefs.class) {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Throwable ex) {
        }
    }

    public static SharedPreferences getPrefs() {
        synchronized (SharedPrefs.class) {
            if (prefs == null) {
                // Throws if ScanEngine has no context yet; callers other than getPrefs catch that
                // and fall back.
                prefs = ScanEngine.getContext().getSharedPreferences("default_shared_prefs", Context.MODE_PRIVATE);
            }
            return prefs;
        }
    }

    public static void putString(String key, String value) {
        try {
            synchronized (SharedPrefs.class) {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Throwable ex) {
        }
    }

    public static String getString(String key, String def) {
        try {
            synchronized (SharedPrefs.class) {
                return getPrefs().getString(key, def);
            }
        } catch (Throwable ex) {
            return def;
        }
    }

}
