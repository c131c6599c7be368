package app.scan.ui.cooldown.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

@Parcelize
public final class CoolDownConfig implements Parcelable {
    public final Duration longDuration;

    public final ParcelMarker footer;

    public final ParcelMarker header;

    public final ParcelMarker icon;

    public final Duration shortDuration;

    public final ParcelMarker label;

    public final ParcelMarker getLabel() {
        return label;
    }


    public final Duration getShortDuration() {
        return shortDuration;
    }

    public final ParcelMarker getHeader() {
        return header;
    }

    public final ParcelMarker getIcon() {
        return icon;
    }

    public final Duration getLongDuration() {
        return longDuration;
    }

    public final ParcelMarker getFooter() {
        return footer;
    }

    public CoolDownConfig(ParcelMarker header, Duration shortDuration, Duration longDuration, ParcelMarker footer, ParcelMarker icon, ParcelMarker label) {
        Intrinsics.checkParameterIsNotNull(header, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(shortDuration, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(longDuration, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(footer, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(icon, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(label, StringDecoder.decode(""));
        this.header = header;
        this.shortDuration = shortDuration;
        this.longDuration = longDuration;
        this.footer = footer;
        this.icon = icon;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoolDownConfig)) {
            return false;
        }
        CoolDownConfig cooldownConfig = (CoolDownConfig) other;
        if (!Intrinsics.areEqual(this.header, cooldownConfig.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDuration, cooldownConfig.shortDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longDuration, cooldownConfig.longDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, cooldownConfig.footer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, cooldownConfig.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cooldownConfig.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.shortDuration.hashCode();
        int hashCode2 = this.longDuration.hashCode();
        int hashCode3 = this.footer.hashCode();
        int hashCode4 = this.icon.hashCode();
        return (((((this.header.hashCode() * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31) + this.label.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.header);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.shortDuration);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.longDuration);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.footer);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.icon);
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(this.label);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, StringDecoder.decode(""));
        parcel.writeParcelable(this.header, flags);
        this.shortDuration.writeToParcel(parcel, flags);
        this.longDuration.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.footer, flags);
        parcel.writeParcelable(this.icon, flags);
        parcel.writeParcelable(this.label, flags);
    }

    public static final Creator<CoolDownConfig> CREATOR = new Creator<CoolDownConfig>() {
        public CoolDownConfig createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, StringDecoder.decode(""));
            return new CoolDownConfig((ParcelMarker) in.readParcelable(CoolDownConfig.class.getClassLoader()), (Duration) Duration.CREATOR.createFromParcel(in), (Duration) Duration.CREATOR.createFromParcel(in), (ParcelMarker) in.readParcelable(CoolDownConfig.class.getClassLoader()), (ParcelMarker) in.readParcelable(CoolDownConfig.class.getClassLoader()), (ParcelMarker) in.readParcelable(CoolDownConfig.class.getClassLoader()));
        }

        public CoolDownConfig[] newArray(int size) {
            return new CoolDownConfig[size];
        }
    };
}
