package app.scan.ui.cooldown.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

@Parcelize
public final class CountParcel implements ParcelMarker {
    public final int value;

    public CountParcel(int value) {
        super();
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountParcel)) {
            return false;
        }
        CountParcel that = (CountParcel) other;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + value + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, StringDecoder.decode(""));
        dest.writeInt(value);
    }

    public final int getValue() {
        return value;
    }

    public static final Creator<CountParcel> CREATOR;

    static {
        CREATOR = new Creator<CountParcel>() {
            @Override
            public final CountParcel[] newArray(int size) {
                return new CountParcel[size];
            }

            @Override
            public final CountParcel createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, StringDecoder.decode(""));
                return new CountParcel(source.readInt());
            }
        };
    }
}
