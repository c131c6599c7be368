/*
 * Wraps the cn.shuzilm.core.Main SDK behind four static AtomicBoolean flags: enabled gates every
 * call, started is claimed once by init, ready is set after Main.init returns on a background
 * thread, and configured is set after the store channel is applied. init runs class preloading and
 * startSdk on the main looper, posting to the front of its queue when called from another thread.
 * startSdk loads the native library and initialises Main; given both channel and version, it sets
 * the store config and data and requests a query id that its listener caches in queryId. Until the
 * flags they need are set, the other calls return null or -1.
 */
package app.deviceid.shuzilm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.store.NativeLibLoader;

public class DeviceIdManager {
    public static AtomicBoolean ready = new AtomicBoolean(false);
    public static AtomicBoolean started = new AtomicBoolean(false);
    public static AtomicBoolean configured = new AtomicBoolean(false);
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static void preload() {
        checkClasses();
    }

    public static void init(final Context context, final String version, final String channel) {
        if (!enabled.get()) {
            return;
        }
        // getAndSet lets init proceed only once, even under concurrent calls; any later caller
        // sees true and returns.
        if (started.getAndSet(true)) {
            return;
        }
        // preload calls checkClasses, which throws when the current thread has no Looper, so both
        // branches do this work on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            preload();
            startSdk(context, version, channel);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    preload();
                    startSdk(context, version, channel);
                }
            });
        }
    }

    public static String getQueryId(Context context, String token, String data) {
        if (!enabled.get()) {
            return null;
        }
        if (!started.get()) {
            return null;
        }
        if (!ready.get()) {
            return null;
        }
        // A value already stored by setQueryId or by the startSdk listener is returned without
        // calling Main again.
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(context, token, data);
        }
        return queryId;
    }

    public static int setData(String token, String data) {
        if (!enabled.get()) {
            return -1;
        }
        if (!started.get()) {
            return -1;
        }
        if (!ready.get()) {
            return -1;
        }
        return Main.setData(token, data);
    }

    public static Map onEvent(Context context, String token, String type, String data, ShuzilmListener shuzilmListener) {
        if (!enabled.get()) {
            return null;
        }
        // Besides ready, this needs configured, so events sent before setStoreConfig has run
        // return null.
        if (ready.get() && configured.get()) {
            return Main.onEvent(context, token, data, 1, shuzilmListener);
        }
        return null;
    }

    public static String setQueryId(String queryId1) {
        queryId = queryId1;
        return queryId1;
    }

    /**
     * Cached id shared by getQueryId, setQueryId and the startSdk listener; while it is null or
     * empty, getQueryId asks Main again.
     */
    public static String queryId;

    public static void checkClasses() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        }catch (Throwable ignore) {

        }
    }


    public static void startSdk(final Context context, final String version, final String channel) {
        // The native load and Main.init run off the main thread. If Main.init throws, the catch
        // swallows it and ready stays false, so the gated calls keep returning null or -1.
        new Thread("SMI") {
            public void run() {
                NativeLibLoader.loadLibrary(context, "du");
                try {
                    Main.init(context, "SHUZILM_API_KEY_PLACEHOLDER");
                    getReady().set(true);
                    if (channel != null && version != null) {
                        setStoreConfig(context, channel);
                        setData("id", version);
                        fetchQueryId(context, channel, null, 1, new ShuzilmListener() {
                            public void handler(String str) {
                                if (!TextUtils.isEmpty(str)) {
                                    setQueryId(str);
                                }
                            }
                        });
                    }
                } catch (Throwable th) {
                }
            }
        }.start();
    }

    public static void setStoreConfig(Context context, String channel) {
        if (!enabled.get()) {
            return;
        }
        if (!started.get()) {
            return;
        }
        Main.setConfig("store", channel);
        configured.set(true);
    }

    public static Map fetchQueryId(Context context, String token, String data, int source, ShuzilmListener shuzilmListener) {
        if (!enabled.get()) {
            return null;
        }
        if (!started.get()) {
            return null;
        }
        if (!ready.get()) {
            return null;
        }
        return Main.getQueryID(context, token, data, source, shuzilmListener);
    }

    public static AtomicBoolean getReady() {
        return ready;
    }
}
