/*
 * Declares a two-call binder interface with the usual Stub and Proxy pair: one call asks the
 * provider to cache a service by name, the other fetches a cached service binder by name. The stub
 * unpacks incoming transactions and calls the subclass's methods. The proxy packs the same
 * arguments into parcels and sends them to a remote binder. Both sides must agree on DESCRIPTOR
 * and on transaction codes 1 and 2.
 */
package app.binder.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.codec3.StringDecoder;

public interface IServiceProvider extends IInterface {

    void cacheService(String name) throws RemoteException;

    IBinder getService(String name) throws RemoteException;

    abstract static class ServiceProviderStub extends Binder implements IServiceProvider {

        /**
         * Interface token that the proxy writes and the stub checks; a mismatch makes
         * enforceInterface throw.
         */
        private static final String DESCRIPTOR = StringDecoder.decode("DB4CTwYaHTodDRUcDBdLEAweABILBwY2DgRaOzoVBj4CAgQGCwc=");

        public ServiceProviderStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object directly when the binder lives in this process and was attached
         * under DESCRIPTOR; otherwise it wraps the binder in a proxy. A null binder gives null.
         */
        public static IServiceProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IServiceProvider)) {
                return (IServiceProvider) iin;
            }
            return new ServiceProviderStub.ServiceProviderProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Code 1 maps to cacheService and code 2 to getService; these must match the numbers
            // the proxy passes to transact.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1: {
                    data.enforceInterface(descriptor);
                    String name;
                    name = data.readString();
                    this.cacheService(name);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    String name;
                    name = data.readString();
                    IBinder result = this.getService(name);
                    reply.writeNoException();
                    // The exception header is written before the binder because the proxy calls
                    // readException before readStrongBinder.
                    reply.writeStrongBinder(result);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class ServiceProviderProxy implements IServiceProvider {
            public IBinder remote;

            public ServiceProviderProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void cacheService(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // Flags 0 makes this a blocking call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // The parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder getService(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    result = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

    }

}
