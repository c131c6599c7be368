package app.data.ipc;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * Binder interface of the preferences service: named preference files (appId) read and written
 * from any process, with change listeners. Transaction codes 1..22 follow the declaration order.
 */
public interface RemoteCacheService extends IInterface {

    void clear(String appId) throws RemoteException;

    boolean contains(String appId, String key) throws RemoteException;

    List<String> getStringList(String appId, String key) throws RemoteException;

    void put(String appId, String key, String value) throws RemoteException;

    void put(String appId, String key, long value) throws RemoteException;

    void put(String appId, String key, boolean value) throws RemoteException;

    void put(String appId, String key, float value) throws RemoteException;

    void put(String appId, String key, int value) throws RemoteException;

    void remove(String appId, String key) throws RemoteException;

    int getInteger(String appId, String key, int defaultValue) throws RemoteException;

    void putStringList(String appId, String key, List<String> list) throws RemoteException;

    /** All entries of appId as a marshalled Bundle in the window's first cell, or null. */
    CursorWindow getCursorWindow(String appId) throws RemoteException;

    String getString(String appId, String key, String defaultValue) throws RemoteException;

    long getLong(String appId, String key, long defaultValue) throws RemoteException;

    float getFloat(String appId, String key, float defaultValue) throws RemoteException;

    boolean getBoolean(String appId, String key, boolean defaultValue) throws RemoteException;

    void putAll(String appId, Map commit) throws RemoteException;

    void putAll(String appId, Bundle bundle) throws RemoteException;

    void registerPrefs(String appId, PreferenceChangeListener listener) throws RemoteException;

    void registerPrefs(String appId, String key, PreferenceChangeListener listener) throws RemoteException;

    void unregisterPrefs(String appId, PreferenceChangeListener listener) throws RemoteException;

    void unregisterListener(String appId, String key, PreferenceChangeListener listener) throws RemoteException;

    abstract class ServiceStub extends Binder implements RemoteCacheService {
        static final String DESCRIPTOR = "app.data.ipc.RemoteCacheService";

        public ServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteCacheService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteCacheService) {
                return (RemoteCacheService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static IBinder binderOf(PreferenceChangeListener listener) {
            return listener == null ? null : listener.asBinder();
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < 1 || code > 22) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String appId = data.readString();
            switch (code) {
                case 1: clear(appId); reply.writeNoException(); return true;
                case 12: {
                    CursorWindow window = getCursorWindow(appId);
                    reply.writeNoException();
                    if (window == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        window.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    return true;
                }
                case 17: putAll(appId, data.readHashMap(getClass().getClassLoader())); reply.writeNoException(); return true;
                case 18: putAll(appId, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null); reply.writeNoException(); return true;
                case 19: registerPrefs(appId, PreferenceChangeListener.Stub.asInterface(data.readStrongBinder())); reply.writeNoException(); return true;
                case 21: unregisterPrefs(appId, PreferenceChangeListener.Stub.asInterface(data.readStrongBinder())); reply.writeNoException(); return true;
                default: break;
            }
            String key = data.readString();
            switch (code) {
                case 2: { boolean r = contains(appId, key); reply.writeNoException(); reply.writeInt(r ? 1 : 0); return true; }
                case 3: { List<String> r = getStringList(appId, key); reply.writeNoException(); reply.writeStringList(r); return true; }
                case 4: put(appId, key, data.readString()); break;
                case 5: put(appId, key, data.readLong()); break;
                case 6: put(appId, key, data.readInt() != 0); break;
                case 7: put(appId, key, data.readFloat()); break;
                case 8: put(appId, key, data.readInt()); break;
                case 9: remove(appId, key); break;
                case 10: { int r = getInteger(appId, key, data.readInt()); reply.writeNoException(); reply.writeInt(r); return true; }
                case 11: putStringList(appId, key, data.createStringArrayList()); break;
                case 13: { String r = getString(appId, key, data.readString()); reply.writeNoException(); reply.writeString(r); return true; }
                case 14: { long r = getLong(appId, key, data.readLong()); reply.writeNoException(); reply.writeLong(r); return true; }
                case 15: { float r = getFloat(appId, key, data.readFloat()); reply.writeNoException(); reply.writeFloat(r); return true; }
                case 16: { boolean r = getBoolean(appId, key, data.readInt() != 0); reply.writeNoException(); reply.writeInt(r ? 1 : 0); return true; }
                case 20: registerPrefs(appId, key, PreferenceChangeListener.Stub.asInterface(data.readStrongBinder())); break;
                case 22: unregisterListener(appId, key, PreferenceChangeListener.Stub.asInterface(data.readStrongBinder())); break;
                default: return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        /** Writes the calls into parcels for a service in another process. */
        static final class Proxy implements RemoteCacheService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private interface Writer {
                void write(Parcel data);
            }

            /** Sends code with appId (and key when not null) and what more writes; returns the reply, exception header read. */
            private Parcel call(int code, String appId, boolean withKey, String key, Writer more) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    if (withKey) {
                        data.writeString(key);
                    }
                    if (more != null) {
                        more.write(data);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private void send(int code, String appId, boolean withKey, String key, Writer more) throws RemoteException {
                call(code, appId, withKey, key, more).recycle();
            }

            @Override public void clear(String appId) throws RemoteException { send(1, appId, false, null, null); }

            @Override public boolean contains(String appId, String key) throws RemoteException {
                Parcel r = call(2, appId, true, key, null);
                try { return r.readInt() != 0; } finally { r.recycle(); }
            }

            @Override public List<String> getStringList(String appId, String key) throws RemoteException {
                Parcel r = call(3, appId, true, key, null);
                try { return r.createStringArrayList(); } finally { r.recycle(); }
            }

            @Override public void put(String appId, String key, String value) throws RemoteException { send(4, appId, true, key, d -> d.writeString(value)); }
            @Override public void put(String appId, String key, long value) throws RemoteException { send(5, appId, true, key, d -> d.writeLong(value)); }
            @Override public void put(String appId, String key, boolean value) throws RemoteException { send(6, appId, true, key, d -> d.writeInt(value ? 1 : 0)); }
            @Override public void put(String appId, String key, float value) throws RemoteException { send(7, appId, true, key, d -> d.writeFloat(value)); }
            @Override public void put(String appId, String key, int value) throws RemoteException { send(8, appId, true, key, d -> d.writeInt(value)); }
            @Override public void remove(String appId, String key) throws RemoteException { send(9, appId, true, key, null); }

            @Override public int getInteger(String appId, String key, int defaultValue) throws RemoteException {
                Parcel r = call(10, appId, true, key, d -> d.writeInt(defaultValue));
                try { return r.readInt(); } finally { r.recycle(); }
            }

            @Override public void putStringList(String appId, String key, List<String> list) throws RemoteException { send(11, appId, true, key, d -> d.writeStringList(list)); }

            @Override public CursorWindow getCursorWindow(String appId) throws RemoteException {
                Parcel r = call(12, appId, false, null, null);
                try { return r.readInt() != 0 ? CursorWindow.CREATOR.createFromParcel(r) : null; } finally { r.recycle(); }
            }

            @Override public String getString(String appId, String key, String defaultValue) throws RemoteException {
                Parcel r = call(13, appId, true, key, d -> d.writeString(defaultValue));
                try { return r.readString(); } finally { r.recycle(); }
            }

            @Override public long getLong(String appId, String key, long defaultValue) throws RemoteException {
                Parcel r = call(14, appId, true, key, d -> d.writeLong(defaultValue));
                try { return r.readLong(); } finally { r.recycle(); }
            }

            @Override public float getFloat(String appId, String key, float defaultValue) throws RemoteException {
                Parcel r = call(15, appId, true, key, d -> d.writeFloat(defaultValue));
                try { return r.readFloat(); } finally { r.recycle(); }
            }

            @Override public boolean getBoolean(String appId, String key, boolean defaultValue) throws RemoteException {
                Parcel r = call(16, appId, true, key, d -> d.writeInt(defaultValue ? 1 : 0));
                try { return r.readInt() != 0; } finally { r.recycle(); }
            }

            @Override public void putAll(String appId, Map commit) throws RemoteException { send(17, appId, false, null, d -> d.writeMap(commit)); }

            @Override public void putAll(String appId, Bundle bundle) throws RemoteException {
                send(18, appId, false, null, d -> {
                    if (bundle == null) {
                        d.writeInt(0);
                    } else {
                        d.writeInt(1);
                        bundle.writeToParcel(d, 0);
                    }
                });
            }

            @Override public void registerPrefs(String appId, PreferenceChangeListener listener) throws RemoteException { send(19, appId, false, null, d -> d.writeStrongBinder(binderOf(listener))); }
            @Override public void registerPrefs(String appId, String key, PreferenceChangeListener listener) throws RemoteException { send(20, appId, true, key, d -> d.writeStrongBinder(binderOf(listener))); }
            @Override public void unregisterPrefs(String appId, PreferenceChangeListener listener) throws RemoteException { send(21, appId, false, null, d -> d.writeStrongBinder(binderOf(listener))); }
            @Override public void unregisterListener(String appId, String key, PreferenceChangeListener listener) throws RemoteException { send(22, appId, true, key, d -> d.writeStrongBinder(binderOf(listener))); }
        }
    }
}
