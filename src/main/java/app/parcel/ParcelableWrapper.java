/*
 * Carries a ShowPolicy across Android Parcel boundaries and answers permission checks by
 * delegating to it. The CREATOR rebuilds instances by reading the policy back as a nested
 * Parcelable. wrap and the public constructor build an instance straight from a policy.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.prompt.ShowPolicy;

public class ParcelableWrapper implements Parcelable {
    public static final Creator<ParcelableWrapper> CREATOR = new Creator<ParcelableWrapper>() {

        @Override
        // android.os.Parcelable.Creator
        public ParcelableWrapper createFromParcel(Parcel parcel) {
            return new ParcelableWrapper(parcel);
        }

        // android.os.Parcelable.Creator
        public ParcelableWrapper[] newArray(int i) {
            return new ParcelableWrapper[i];
        }
    };
    public ShowPolicy policy;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
    }

    public ParcelableWrapper(Parcel parcel) {
        // The ShowPolicy class loader lets the platform find the nested Parcelable's own CREATOR.
        this.policy = parcel.readParcelable(ShowPolicy.class.getClassLoader());
    }

    public ParcelableWrapper(ShowPolicy showPolicy) {
        this.policy = showPolicy;
    }

    public static ParcelableWrapper wrap(ShowPolicy showPolicy) {
        return new ParcelableWrapper(showPolicy);
    }

    /**
     * Passes all three arguments unchanged to the policy and returns its answer.
     */
    public boolean isAllowed(long j, int i, int i2) {
        return this.policy.allows(j, i, i2);
    }
}
