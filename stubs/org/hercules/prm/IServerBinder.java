// Stand-in for org.hercules.prm.IServerBinder, the AIDL interface of the Hercules permission runtime's
// service (a library not served by any registry here). Only what app/daltarix/launch/PermissionRequester
// calls; its Stub hands out the local object (caller and service share this process here).
package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServerBinder extends IInterface {

    /** The callback that hears the answer to request id. */
    void registerCallback(long id, IResultCallback callback) throws RemoteException;

    /** Asks for the permissions under request id. */
    void requestpermission(long id, String[] permissions) throws RemoteException;

    abstract class Stub extends Binder implements IServerBinder {
        private static final String DESCRIPTOR = "org.hercules.prm.IServerBinder";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServerBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IServerBinder ? (IServerBinder) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
