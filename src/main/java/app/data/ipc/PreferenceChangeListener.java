/*
 * Binder interface that reports a changed preference key to a listener, possibly in another
 * process. Stub.asInterface turns an IBinder into a callable object: the local implementation in
 * the same process, otherwise a Proxy that marshals each call into a transaction.
 */
package app.data.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.codec3.StringDecoder;

public interface PreferenceChangeListener extends IInterface {

    void onValueChanged(String appId, String key) throws RemoteException;

    public static abstract class Stub extends Binder implements PreferenceChangeListener {

        public static final String DESCRIPTOR = StringDecoder.decode("DB4CTwYaHTodDRUcDBdLAAsNFwQKBQI6C089MRsMFgAzHgoCCwYDDAUABhcNMxcWBQkXBAAWFRwFABoVDC8MABcJCwQc");

        public static PreferenceChangeListener asInterface(final IBinder b) {
            if (b == null) {
                return null;
            }
            // Non-null only when b lives in this process and was attached under DESCRIPTOR; then
            // calls go straight to the object without marshalling.
            IInterface iinterface = b.queryLocalInterface(DESCRIPTOR);
            if (iinterface != null && iinterface instanceof PreferenceChangeListener) {
                return (PreferenceChangeListener) iinterface;
            }
            return new Stub.Proxy(b);
        }

        public static final class Proxy implements PreferenceChangeListener {

            public IBinder remote;

            public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onValueChanged(String appId, String key) throws RemoteException {
                // Writes the interface token, then appId and key in that order, and sends
                // transaction code 1 synchronously with flags 0; readException rethrows an error
                // reported by the other side. The finally block recycles both parcels even when
                // transact throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("DB4CTwYaHTodDRUcDBdLAAsNFwQKBQI6C089MRsMFgAzHgoCCwYDDAUABhcNMxcWBQkXBAAWFRwFABoVDC8MABcJCwQc"));
                    data.writeString(appId);
                    data.writeString(key);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

}
