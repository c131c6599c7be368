package app.scan.ui.cooldown.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.scan.ui.codec.StringDecoder;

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
        u92fu93fu93f_2.किककू(dest, StringDecoder.decode(""));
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
                u92fu93fu93f_2.किककू(source, StringDecoder.decode(""));
                return new CountParcel(source.readInt());
            }
        };
    }
}
