/*
 * Parcelable wrapper that carries one IBinder through a Parcel as a strong binder;
 * ServiceConnector reads it from a Bundle when Bundle.putBinder is unavailable.
 */
package app.binder.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteBinderHolder implements Parcelable {

    public final IBinder binder;

    public RemoteBinderHolder(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Reads the binder back in the same single-field layout that writeToParcel produces.
     */
    private RemoteBinderHolder(Parcel in) {
        binder = in.readStrongBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(binder);
    }

    public static final Parcelable.Creator<RemoteBinderHolder> CREATOR
            = new Parcelable.Creator<RemoteBinderHolder>() {
        @Override
        public RemoteBinderHolder createFromParcel(Parcel in) {
            return new RemoteBinderHolder(in);
        }

        @Override
        public RemoteBinderHolder[] newArray(int size) {
            return new RemoteBinderHolder[size];
        }
    };

}
