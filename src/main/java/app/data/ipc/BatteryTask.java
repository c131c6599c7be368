/*
 * Serves the RemoteCacheService.ServiceStub calls by forwarding each read and write to
 * ActivityBinder on the application context, so callers in other processes reach this process's
 * SharedPreferences files named by appId. Change notification sits on top: each registration is
 * routed onto the main thread, grouped into one ListenerHolder per appId and key, and that holder
 * is registered as the file's change listener, which fans each change out to remote
 * PreferenceChangeListener callbacks. The listeners map is a plain HashMap, and registration and
 * removal touch it only on the main looper, either directly or through handler. getCursorWindow
 * hands a whole file back at once as one marshalled Bundle.
 */
package app.data.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.codec3.StringDecoder;

public class BatteryTask extends RemoteCacheService.ServiceStub {

    /**
     * Static, so one value is shared by all instances; every constructor call sets it to true.
     */
    public static boolean enabled ;
    public final Context context;
    /**
     * Bound to the main looper; registerOnMain and unregisterOnMain post to it when called from
     * another thread, such as a binder thread.
     */
    public Handler handler;
    // Keyed by preferences name + key
    public final HashMap<String, ListenerHolder> listeners = new HashMap<>();

    public BatteryTask(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.enabled = true;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void clear(final String appId) {
        ActivityBinder.clear(context, appId);
    }

    @Override
    public boolean contains(final String appId, final String key) {
        return ActivityBinder.contains(context, appId, key);
    }

    /**
     * Returns null both when the key is absent and when the stored set is empty; the list order
     * follows the set's iteration order, which is unspecified.
     */
    @Override
    public List<String> getStringList(final String appId, final String key) {
        final Set<String> set = ActivityBinder.getStringSet(context, appId, key);
        if (set != null && !set.isEmpty()) {
            final ArrayList<String> list = new ArrayList<>();
            list.addAll(set);
            return list;
        } else {
            return null;
        }
    }

    @Override
    public void put(final String appId, final String key, final String value) {
        ActivityBinder.putString(context, appId, key, value);
    }

    @Override
    public void put(final String appId, final String key, final long value) {
        ActivityBinder.putLong(context, appId, key, value);
    }

    @Override
    public void put(final String appId, final String key, final boolean value) {
        ActivityBinder.putBoolean(context, appId, key, value);
    }

    @Override
    public void put(final String appId, final String key, final float value) {
        ActivityBinder.putFloat(context, appId, key, value);
    }

    @Override
    public void put(final String appId, final String key, final int value) {
        ActivityBinder.putInt(context, appId, key, value);
    }

    @Override
    public void remove(final String appId, final String key) {
        ActivityBinder.remove(context, appId, key);
    }

    @Override
    public int getInteger(final String appId, final String key, final int defaultValue) {
        return ActivityBinder.getInt(context, appId, key, defaultValue);
    }

    /**
     * Duplicates collapse and order is lost, so ["a","a","b"] reads back from getStringList as two
     * items in no set order; a null list throws NullPointerException at addAll.
     */
    @Override
    public void putStringList(final String appId, final String key, final List<String> list) {
        final Set<String> set = new HashSet<>();
        set.addAll(list);
        ActivityBinder.putStringSet(context, appId, key, set);
    }

    // Packs all preferences into a parcelled Bundle stored as a single blob cell
    @Override
    public CursorWindow getCursorWindow(final String appId) {
        // A missing or empty file yields null. Entries with a null key or value are dropped; Set
        // values, which is how SharedPreferences returns string sets, become string ArrayLists, so
        // the reader gets lists rather than sets.
        final Map<String, ?> map = ActivityBinder.getAll(context, appId);
        if (map != null && !map.isEmpty()) {
            final Bundle bundle = new Bundle();
            for (final Map.Entry<String, ?> entry : map.entrySet()) {
                final String key = entry.getKey();
                final Object o = entry.getValue();
                if (o == null || key == null) {
                    continue;
                }
                if (o instanceof String) {
                    bundle.putString(key, (String) o);
                } else if (o instanceof Integer) {
                    bundle.putInt(key, (Integer) o);
                } else if (o instanceof Long) {
                    bundle.putLong(key, (Long) o);
                } else if (o instanceof Float) {
                    bundle.putFloat(key, (Float) o);
                } else if (o instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) o);
                } else if (o instanceof List) {
                    bundle.putStringArrayList(key, new ArrayList<>((List<String>) o));
                } else if (o instanceof Set) {
                    final ArrayList<String> list = new ArrayList<>();
                    list.addAll((Set<String>) o);
                    bundle.putStringArrayList(key, new ArrayList<>(list));
                }
            }
            // The Bundle is flattened with writeToParcel and marshall into a byte array, after
            // which the parcel is recycled; the reader has to unmarshall these bytes and read a
            // Bundle back in the same Parcel layout.
            final Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            final byte[] bytes = parcel.marshall();
            parcel.recycle();
            // setNumColumns must come before allocRow; allocRow creates row 0, and putBlob stores
            // the bytes at row 0, column 0, so the caller reads the whole file from that one cell.
            final CursorWindow window = new CursorWindow(StringDecoder.decode("AA=="));
            window.setNumColumns(1);
            window.allocRow();
            window.putBlob(bytes, 0, 0);
            return window;
        }
        return null;
    }

    @Override
    public String getString(final String appId, final String key, final String defaultValue) {
        return ActivityBinder.getString(context, appId, key, defaultValue);
    }

    @Override
    public long getLong(final String appId, final String key, final long defaultValue) {
        return ActivityBinder.getLong(context, appId, key, defaultValue);
    }

    @Override
    public float getFloat(final String appId, final String key, final float defaultValue) {
        return ActivityBinder.getFloat(context, appId, key, defaultValue);
    }

    @Override
    public boolean getBoolean(final String appId, final String key, final boolean defaultValue) {
        return ActivityBinder.getBoolean(context, appId, key, defaultValue);
    }

    @Override
    public void putAll(final String appId, final Map commit) {
        ActivityBinder.putAll(context, appId, commit);
    }

    @Override
    public void putAll(final String appId, final Bundle bundle) {
        ActivityBinder.putBundle(context, appId, bundle);
    }

    /**
     * A registration without a key is stored with a null key, so its listener hears about a change
     * to any key in the file.
     */
    @Override
    public void registerPrefs(final String appId, final PreferenceChangeListener listener) {
        registerOnMain(appId, null, listener);
    }

    @Override
    public void registerPrefs(final String appId, final String key, final PreferenceChangeListener listener) {
        registerOnMain(appId, key, listener);
    }

    @Override
    public void unregisterPrefs(final String appId, final PreferenceChangeListener listener) {
        unregisterOnMain(appId, null, listener);
    }

    @Override
    public void unregisterListener(final String appId, final String key, final PreferenceChangeListener listener) {
        unregisterOnMain(appId, key, listener);
    }

    /**
     * From a non-main thread the removal is only posted, so a change delivered before the Runnable
     * runs can still reach the listener.
     */
    public final void unregisterOnMain(final String appId, final String key, final PreferenceChangeListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            removeListener(appId, key, listener);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public final void run() {
                doUnregisterListener(BatteryTask.this, appId, key, listener);
            }
        });
    }

    /**
     * Unregisters listener, then uses beginBroadcast as a count of the callbacks left; at zero the
     * holder is detached from the file and dropped from listeners. beginBroadcast must always be
     * paired with finishBroadcast, which is why finishBroadcast runs after the if in both cases,
     * and it cannot be nested, which holds because this and onSharedPreferenceChanged both run on
     * the main thread. A null listener or an unknown appId and key pair does nothing.
     */
    public final void removeListener(final String appId, final String key, final PreferenceChangeListener listener) {
        if (listener != null) {
            final String hash = appId + key ;
            final ListenerHolder holder = listeners.get(hash);
            if (holder != null) {
                final RemoteCallbackList<PreferenceChangeListener> callbacks = holder.callbacks;
                callbacks.unregister(listener);
                if (callbacks.beginBroadcast() == 0) {
                    context.getSharedPreferences(appId, Context.MODE_PRIVATE)
                            .unregisterOnSharedPreferenceChangeListener(holder);
                    listeners.remove(hash);
                }
                callbacks.finishBroadcast();
            }
        }
    }

    /**
     * Static bridge for the posted Runnable; it only calls removeListener on the given instance.
     */
    public static void doUnregisterListener(final BatteryTask cps, final String appId, final String key, final PreferenceChangeListener listener) {
        cps.removeListener(appId, key, listener);
    }

    /**
     * Runs registerListener at once on the main thread, otherwise posts it to handler, so a call
     * from a binder thread returns before the registration takes effect.
     */
    public final void registerOnMain(final String appId, final String key, final PreferenceChangeListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerListener(appId, key, listener);
        } else {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    doRegisterListener(BatteryTask.this, appId, key, listener);

                }
            });
        }
    }

    /**
     * Creates one holder per appId and key on first use. The holder is registered with the file on
     * every call, but SharedPreferences keeps each listener object once, so repeats do not double
     * callbacks; since SharedPreferences holds listeners weakly, the listeners map is what keeps
     * the holder alive. RemoteCallbackList.register ignores a listener whose binder is already
     * registered.
     */
    public final void registerListener(final String appId, final String key, final PreferenceChangeListener listener) {
        if (listener != null) {
            // Plain concatenation, so a null key adds the text "null": appId "cfg" with no key
            // maps to "cfgnull".
            final String hash = appId + key;
            ListenerHolder holder = listeners.get(hash);
            if (holder == null) {
                holder = new ListenerHolder(appId, key);
                listeners.put(hash, holder);
            }
            context.getSharedPreferences(appId, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(holder);
            holder.callbacks.register(listener);
        }
    }

    public static void doRegisterListener(final BatteryTask cps, final String appId, final String key, final PreferenceChangeListener listener) {
        cps.registerListener(appId, key, listener);
    }

    /**
     * Links one SharedPreferences file and optional key filter to a RemoteCallbackList of remote
     * listeners; RemoteCallbackList matches callbacks by binder and drops them when their process
     * dies.
     */
    public static final class ListenerHolder implements SharedPreferences.OnSharedPreferenceChangeListener {

        public final RemoteCallbackList<PreferenceChangeListener> callbacks = new RemoteCallbackList<PreferenceChangeListener>();
        public final String appId;
        public final String key;

        public ListenerHolder(final String appId, final String key) {
            this.appId = appId;
            this.key = key;
        }

        @Override
        public final void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
            // The parameter key shadows the field: this.key is the filter and key is the changed
            // key. With filter "volume", a change to "volume" is forwarded and one to "brightness"
            // is ignored; a null filter forwards every change.
            if (this.key != null && !this.key.equals(key)) {
                return;
            }
            // Each call goes to another process; an exception from one, such as a dead process, is
            // swallowed so the other listeners still get the change. The holder's appId is passed
            // along with the changed key.
            final int remaining = callbacks.beginBroadcast();
            for (int i = 0; i < remaining; i++) {
                try {
                    callbacks.getBroadcastItem(i).onValueChanged(appId, key);
                }catch (Exception ignore){}
            }
            callbacks.finishBroadcast();
            // With no remote callbacks left, for example after their processes died, the holder
            // detaches itself so the file stops calling it.
            if (remaining == 0) {
                prefs.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
    }
}
