// Stand-in for org.hercules.prm.IResultCallback, the AIDL callback of the Hercules permission runtime
// (a library not served by any registry here): the answer to one permission request.
package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {

    /** All the asked permissions are granted. */
    void accept(String[] accepted) throws RemoteException;

    /** These asked permissions are denied. */
    void deny(String[] denied) throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {
        private static final String DESCRIPTOR = "org.hercules.prm.IResultCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
