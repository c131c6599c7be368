package app.crash.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.archive.CacheArchive;

/**
 * A crash as handed to the report screens and services (app.archive.CrashHandler.createInfo): the
 * app's identity, the report tag and the crash archive.
 */
public class ItemInfo implements Parcelable {
    public String packageName;
    public String sessionId;
    public String tag;
    public String versionName;
    public String versionCode;
    public boolean debuggable;
    public String label;
    public String version;
    public String name;
    public CacheArchive archive;

    public ItemInfo() {
    }

    protected ItemInfo(Parcel in) {
        packageName = in.readString();
        sessionId = in.readString();
        tag = in.readString();
        versionName = in.readString();
        versionCode = in.readString();
        debuggable = in.readInt() != 0;
        label = in.readString();
        version = in.readString();
        name = in.readString();
        archive = in.readParcelable(CacheArchive.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(sessionId);
        dest.writeString(tag);
        dest.writeString(versionName);
        dest.writeString(versionCode);
        dest.writeInt(debuggable ? 1 : 0);
        dest.writeString(label);
        dest.writeString(version);
        dest.writeString(name);
        dest.writeParcelable(archive, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };
}
