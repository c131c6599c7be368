package app.scan.ui.cooldown.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

@Parcelize
public final class Duration implements ParcelMarker {

    public final int value;

    public Duration(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Duration)) {
            return false;
        }
        Duration duration = (Duration) other;
        if (this.value != duration.value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.valueOf(this.value).hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, StringDecoder.decode(""));
        parcel.writeInt(this.value);
    }

    public static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        public Duration createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, StringDecoder.decode(""));
            return new Duration(parcel.readInt());
        }

        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };
}
