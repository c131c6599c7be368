package app.device.store.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.util.EventUploader;
import app.bundle.filter.BundleFilter;
import app.config.store.ServerEndpoints;

/**
 * Holds the application context for code that has none at hand, and answers the few process-wide
 * questions asked with it: config values, prefixed string stores, start-up flags, and the sending
 * of analytics events.
 *
 * The context is found by itself: the first call after the Application was created resolves it
 * through the framework's current application, so no start-up step has to register it.
 *
 * Events are recorded and uploaded by {@link EventUploader}; config values are the ones last fetched
 * from the config endpoint by {@link #refreshConfig()} (both endpoints set in {@link ServerEndpoints}).
 */
public final class AppContextHolder {
    private static final String TAG = "AppContextHolder";
    /** SharedPreferences file that holds the config values read by {@link #getConfigValue}. */
    private static final String CONFIG_STORE = "app_config_values";

    private static volatile Context context;
    private static volatile Boolean mainProcess;

    private AppContextHolder() {
    }

    /** The application context, or null before the Application exists. */
    public static Context getContext() {
        Context ctx = context;
        if (ctx == null) {
            ctx = currentApplication();
            if (ctx != null) {
                context = ctx;
            }
        }
        return ctx;
    }

    /** The Application itself, or null when the held context is not one. */
    public static Application getApplication() {
        Context ctx = getContext();
        if (ctx instanceof Application) {
            return (Application) ctx;
        }
        Application app = currentApplication();
        return app;
    }

    /** True once the application context is known. */
    public static boolean isReady() {
        return getContext() != null;
    }

    /** The SDK level the device runs. */
    public static int getRuntimeSdk() {
        return Build.VERSION.SDK_INT;
    }

    /** The SDK level the app was built for (its targetSdkVersion), or the runtime level when unknown. */
    public static int getBuildSdk() {
        Context ctx = getContext();
        if (ctx == null || ctx.getApplicationInfo() == null) {
            return Build.VERSION.SDK_INT;
        }
        return ctx.getApplicationInfo().targetSdkVersion;
    }

    /** The app's own icon, used where a notification has none of its own. */
    public static int getDefaultIconRes() {
        Context ctx = getContext();
        if (ctx == null || ctx.getApplicationInfo() == null) {
            return android.R.drawable.sym_def_app_icon;
        }
        int icon = ctx.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    }

    /** True in the process named after the package (not in a ":service" process). */
    public static boolean isMainProcess() {
        Boolean cached = mainProcess;
        if (cached != null) {
            return cached;
        }
        Context ctx = getContext();
        if (ctx == null) {
            return false;
        }
        String name = processName(ctx);
        boolean main = name == null || name.equals(ctx.getPackageName());
        mainProcess = main;
        return main;
    }

    /** The remote-config summary is fetched a while after start-up, and only in the main process. */
    public static boolean shouldRunDelayedInit() {
        return isReady() && isMainProcess();
    }

    /** The restriction-state report is sent a while after it is first read, and only in the main process. */
    public static boolean shouldRunDelayedCheck() {
        return isReady() && isMainProcess();
    }

    /** Background restriction exists from Android 9 (API 28) on. */
    public static boolean isRestrictionCheckEnabled() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /** True when the app is exempt from battery optimisation, so background limits don't apply. */
    public static boolean isBackgroundExempt() {
        Context ctx = getContext();
        if (ctx == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
            return pm != null && pm.isIgnoringBatteryOptimizations(ctx.getPackageName());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A config value by key, or defaultValue when unset or before the context exists. */
    public static String getConfigValue(String key, String defaultValue) {
        return getString(CONFIG_STORE, key, defaultValue);
    }

    /** A string from the store named prefix, or defaultValue when unset or before the context exists. */
    public static String getString(String prefix, String key, String defaultValue) {
        Context ctx = getContext();
        if (ctx == null || prefix == null || key == null) {
            return defaultValue;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(prefix, Context.MODE_PRIVATE);
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            Object value = prefs.getAll().get(key);
            return value != null ? String.valueOf(value) : defaultValue;
        }
    }

    /** Sends one analytics event on the named channel, when the bundle filter lets it through: recorded, then uploaded in the background. */
    public static void sendEvent(String channel, int eventId, Bundle args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "event " + eventId + " on " + channel + ": " + args);
        }
        if (!BundleFilter.sanitizeBundle(eventId, args)) {
            return;
        }
        EventUploader.record(getContext(), channel, eventId, args);
    }

    /**
     * Fetches the remote config (one JSON object of values) from the config endpoint and stores its
     * values, which {@link #getConfigValue} reads from then on; keys the answer lacks keep their stored
     * value or fall back to the caller's default. Blocking: call it off the main thread.
     * @return true when an answer was stored
     */
    public static boolean refreshConfig() {
        Context ctx = getContext();
        String url = ServerEndpoints.configUrl(ctx);
        if (url == null) {
            return false;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
            }
            JSONObject values = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            SharedPreferences.Editor editor = ctx.getSharedPreferences(CONFIG_STORE, Context.MODE_PRIVATE).edit();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                editor.putString(key, values.optString(key));
            }
            return editor.commit();
        } catch (IOException | JSONException e) {
            Log.w(TAG, "remote config not fetched: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String processName(Context ctx) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    private static Application currentApplication() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object app = thread.getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
