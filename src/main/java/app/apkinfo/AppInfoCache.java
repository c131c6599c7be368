/*
 * Reads package metadata from an APK archive path through the PackageManager and memoizes the
 * resulting AppInfo in two static maps, one keyed by the given path and one by package name.
 * Loader.load checks the path map first, then needs ScanEngine's context to reach the
 * PackageManager. Entries are stored only after a successful parse, so a path that fails is parsed
 * again on every call.
 */
package app.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.clean.ScanEngine;

public final class AppInfoCache {
    public static final Loader loader = new Loader();
    public static final ArrayMap<String, AppInfo> byPath = new ArrayMap<>();
    public static final ArrayMap<String, AppInfo> byPackageName = new ArrayMap<>();

    public static final class Loader{
         public final AppInfo load(String packagePath){
             if (TextUtils.isEmpty(packagePath)){
                 return null;
             }
             AppInfo value = null;
             // A path mapped to null falls through to a fresh parse instead of returning the null.
             if (byPath.containsKey(packagePath)){
                 value = byPath.get(packagePath);
                 if (value != null){
                     return value;
                 }
             }
             Context context = ScanEngine.INSTANCE.getContext();
             PackageManager pm = null;
             if (context != null){
                  pm = context.getPackageManager();
             }
             // Without a context or manager the call returns null and caches nothing.
             if (pm == null)return null;
             // Flags 0 request only basic fields; a null result means the archive could not be
             // parsed.
             PackageInfo packageInfo = pm.getPackageArchiveInfo(packagePath, 0);
             if (packageInfo == null){
                 return null;
             }
             ApplicationInfo info = packageInfo.applicationInfo;
             // Pointing both source directories at the archive lets loadLabel and loadIcon read
             // resources from a file that is not installed.
             info.sourceDir = packagePath;
             info.publicSourceDir = packagePath;
             String versionName = packageInfo.versionName;
             int versionCode = packageInfo.versionCode;
             String packageName = packageInfo.packageName;
             if (info == null){
                 value = new AppInfo(packageName, "", null, "", versionName,
                         versionCode, -1, -1, false);
             }else{
                 String name = info.loadLabel(pm).toString();
                 Drawable drawable = info.loadIcon(pm);
                 // This is the same packagePath passed in, set a few lines earlier.
                 String packagePath2 = info.sourceDir;
                 // 低于 API 24 时拿不到 minSdkVersion，记为 -1
                 int minSdkVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                         ? info.minSdkVersion : -1;
                 int targetSdkVersion = info.targetSdkVersion;
                 boolean isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                 value = new AppInfo(packageName, name, drawable, packagePath2,
                         versionName, versionCode, minSdkVersion, targetSdkVersion, isSystem);
             }
             byPath.put(packagePath,value);
             // A second archive with the same package name overwrites the earlier entry here,
             // while byPath keeps both.
             byPackageName.put(value.packageName, value);
             return value;
         }
    }
}
