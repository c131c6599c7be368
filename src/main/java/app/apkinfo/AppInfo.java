/*
 * Immutable record of one application package's metadata: identity, label, icon, install path,
 * version and SDK levels, plus a system flag. Every field is public final and set once by the
 * constructor. equals, hashCode and toString each cover all nine fields, so two instances are
 * equal only when every field matches, with the icon compared through the drawable's own equals.
 */
package app.apkinfo;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class AppInfo {
    public final String packageName;
    public final String name;
    public final Drawable icon;
    public final String packagePath;
    public final String versionName;
    public final int versionCode;
    /**
     * lowest OS api level
     */
    public final int minSdkVersion;
    /**
     * target OS api level
     */
    public final int targetSdkVersion;
    /**
     * True when the loader found the system flag set in the package's application flags.
     */
    public final boolean isSystem;
    public AppInfo(String packageName, String name, Drawable icon, String packagePath, String versionName,
            int versionCode, int minSdkVersion, int targetSdkVersion, boolean isSystem) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.packagePath = packagePath;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.isSystem = isSystem;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also makes a null argument return false; Objects.equals treats two
        // null fields as equal.
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        AppInfo other = (AppInfo) o;
        if (!Objects.equals(packageName,other.packageName))return false;
        if (!Objects.equals(name,other.name))return false;
        if (!Objects.equals(icon,other.icon))return false;
        if (!Objects.equals(packagePath,other.packagePath))return false;
        if (!Objects.equals(versionName,other.versionName))return false;
        if (versionCode!=other.versionCode)return false;
        if (minSdkVersion!=other.minSdkVersion)return false;
        if (targetSdkVersion!=other.targetSdkVersion)return false;
        if (isSystem != other.isSystem)return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds each field in order, using 0 for a null field and 1 or 0 for
        // the boolean; int overflow simply wraps. Because it covers the same fields as equals,
        // equal objects hash alike, e.g. an object with all fields null, zero or false hashes to
        // 0.
        int result = packageName != null?packageName.hashCode():0;
        result = result * 31 + (name!= null?name.hashCode():0);
        result = result * 31 + (icon!= null?icon.hashCode():0);
        result = result * 31 + (packagePath!= null?packagePath.hashCode():0);
        result = result * 31 + (versionName!= null?versionName.hashCode():0);
        result = result * 31 + versionCode;
        result = result * 31 + minSdkVersion;
        result = result * 31 + targetSdkVersion;
        result = result * 31 + (isSystem?1:0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" rather than failing.
        return "AppInfo(packageName="+packageName+"," +
                " name="+name+", icon="+icon+"," +
                " packagePath="+packagePath+"," +
                " versionName="+versionName+","+
                " versionCode="+versionCode+", minSdkVersion="+minSdkVersion+"," +
                " targetSdkVersion="+targetSdkVersion+", isSystem="+isSystem+")";
    }


}
