package app.data.ipc;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.binder.connect.ServiceConnector;
import app.codec3.StringDecoder;

/**
 * Registers one process-wide binder: the resolver serves it under a single service name and
 * getRemote looks up that same name.
 */
public final class RemotePrefs {
    public static volatile BatteryTask instance;
    public static final ServiceConnector.ServiceResolver resolver = new ServiceConnector.ServiceResolver() {
        @Override
        public final IBinder resolve(Context context, String str) {
            // Any other name yields null from this resolver.
            if (StringDecoder.decode("PB8NABwQFAAdExEU").equals(str)) {
                return RemotePrefs.obtain(context);
            }
            return null;
        }
    };

    public static BatteryTask obtain(Context context) {
        return getInstance(context);
    }

    /**
     * The context argument is not used; each call passes the same resolver to ServiceConnector.
     */
    public static void register(Context context) {
        ServiceConnector.addResolver(resolver);
    }

    public static RemoteCacheService getRemote(Context context) {
        return (RemoteCacheService) ServiceConnector.getInterface(context, StringDecoder.decode("PB8NABwQFAAdExEU"), new ServiceConnector.ServiceInterfaceCaster() {
            @Override
            public final IInterface cast(IBinder iBinder) {
                return RemoteCacheService.ServiceStub.asInterface(iBinder);
            }
        });
    }

    /**
     * The Legacy variants delegate and drop the boolean result, so callers cannot tell whether the
     * write reached the service.
     */
    @Deprecated
    public static void putStringSetLegacy(Context context, String str, String str2, List<String> list) {
        putStringSet(context, str, str2, list);
    }

    @Deprecated
    public static void putLongLegacy(Context context, String str, String str2, long j) {
        putLong(context, str, str2, j);
    }

    @Deprecated
    public static void putBooleanLegacy(Context context, String str, String str2, boolean z) {
        putBoolean(context, str, str2, z);
    }

    @Deprecated
    public static void putIntLegacy(Context context, String str, String str2, int i) {
        putInt(context, str, str2, i);
    }

    /**
     * Writes have no local fallback: false means nothing was stored, either because no service was
     * found or because the call threw RemoteException.
     */
    public static boolean putInt(Context context, String str, String str2, int i) {
        try {
            RemoteCacheService remoteSafe = getRemoteSafe(context);
            if (remoteSafe == null) {
                return false;
            }
            remoteSafe.put(str, str2, i);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static boolean putLong(Context context, String str, String str2, long j) {
        try {
            RemoteCacheService remoteSafe = getRemoteSafe(context);
            if (remoteSafe == null) {
                return false;
            }
            remoteSafe.put(str, str2, j);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static boolean putBoolean(Context context, String str, String str2, boolean z) {
        try {
            RemoteCacheService remoteSafe = getRemoteSafe(context);
            if (remoteSafe == null) {
                return false;
            }
            remoteSafe.put(str, str2, z);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static boolean putString(Context context, String str, String str2, String str3) {
        try {
            RemoteCacheService remoteSafe = getRemoteSafe(context);
            if (remoteSafe == null) {
                return false;
            }
            remoteSafe.put(str, str2, str3);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    public static boolean putStringSet(Context context, String str, String str2, List<String> list) {
        try {
            RemoteCacheService remoteSafe = getRemoteSafe(context);
            if (remoteSafe == null) {
                return false;
            }
            remoteSafe.putStringList(str, str2, list);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }

    /**
     * Reads prefer the service and fall back to local prefs when it is unavailable or throws
     * RemoteException or SecurityException. Local data may differ from what the service holds.
     */
    public static int getInt(Context context, String str, String str2, int i) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                return remote.getInteger(str, str2, i);
            }
        } catch (RemoteException | SecurityException unused) {
        }
        return PrefsStore.getPrefs(context, str).getInt(str2, i);
    }

    public static long getLong(Context context, String str, String str2, long j) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                return remote.getLong(str, str2, j);
            }
        } catch (RemoteException | SecurityException unused) {
        }
        return PrefsStore.getPrefs(context, str).getLong(str2, j);
    }

    public static boolean getBoolean(Context context, String str, String str2, boolean z) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                return remote.getBoolean(str, str2, z);
            }
        } catch (RemoteException | SecurityException unused) {
        }
        return PrefsStore.getPrefs(context, str).getBoolean(str2, z);
    }

    public static String getString(Context context, String str, String str2, String str3) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                return remote.getString(str, str2, str3);
            }
        } catch (RemoteException | SecurityException unused) {
        }
        return PrefsStore.getPrefs(context, str).getString(str2, str3);
    }

    public static List<String> getStringSet(Context context, String str, String str2) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                return remote.getStringList(str, str2);
            }
        } catch (RemoteException | SecurityException unused) {
        }
        // With the local fallback, a missing set and an empty set both give null, never an empty
        // list. The copy returns a List in place of the Set that prefs hands out.
        Set stringSet = PrefsStore.getPrefs(context, str).getStringSet(str2, null);
        if (stringSet == null || stringSet.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(stringSet);
        return arrayList;
    }

    public static Map<String, ?> getAll(Context context, String str) {
        // In legacy mode the service is skipped and the private prefs file is read directly.
        if (BatteryTask.enabled) {
            return context.getSharedPreferences(str, 0).getAll();
        }
        RemoteCacheService remote = getRemote(context);
        if (remote != null) {
            CursorWindow window = null;
            try {
                window = remote.getCursorWindow(str);
                // Null is returned whenever the window, blob or key set is missing or a
                // RemoteException occurs. An empty map comes back only when the Bundle itself is
                // empty.
                if (window != null) {
                    // The first cell holds a marshalled Bundle with all entries
                    byte[] blob = window.getBlob(0, 0);
                    if (blob != null) {
                        Parcel parcel = Parcel.obtain();
                        parcel.unmarshall(blob, 0, blob.length);
                        // Unmarshalling leaves the position at the end, so it must be rewound
                        // before the Bundle is read.
                        parcel.setDataPosition(0);
                        Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
                        parcel.recycle();
                        Map<String, Object> map = new HashMap<>();
                        Set<String> keys = bundle.keySet();
                        if (keys != null) {
                            for (String key : keys) {
                                map.put(key, bundle.get(key));
                            }
                            return map;
                        }
                    }
                }
            } catch (RemoteException unused) {
            } finally {
                // The window is closed on every path, including the early returns.
                if (window != null) {
                    window.close();
                }
            }
        }
        return null;
    }

    public static void remove(Context context, String str, String str2) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                remote.remove(str, str2);
            }
        } catch (RemoteException unused) {
        }
    }

    public static void clear(Context context, String str) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                remote.clear(str);
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * Unlike the reads, this one has no local fallback.
     */
    public static void putBundle(Context context, String str, Bundle bundle) {
        try {
            RemoteCacheService remote = getRemote(context);
            if (remote != null) {
                remote.putAll(str, bundle);
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * Double-checked lazy creation. The application context is stored when one exists, so the
     * static instance does not hold on to the caller's context.
     */
    public static final BatteryTask getInstance(Context context) {
        if (instance == null) {
            synchronized (RemotePrefs.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    instance = new BatteryTask(context);
                }
            }
        }
        return instance;
    }

    /**
     * Tries the lookup a second time when the first returns null. It still returns null if both
     * fail.
     */
    public static RemoteCacheService getRemoteSafe(Context context) {
        RemoteCacheService remote = getRemote(context);
        if (remote == null) {
            return getRemote(context);
        }
        return remote;
    }
}
