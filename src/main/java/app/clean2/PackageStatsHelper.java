/*
 * Converts PackageStats into a small CacheInfo holding the package name and cache size. A static
 * initializer looks up the public externalCacheSize field by reflection once. If that lookup
 * fails, the field stays null and the reflective read is skipped.
 */
package app.clean2;

import android.content.pm.PackageStats;

import java.lang.reflect.Field;

public class PackageStatsHelper {
    public static Field externalCacheSizeField = null;

    static {
        try {
            Field f = PackageStats.class.getField("externalCacheSize");
            externalCacheSizeField = f;
            f.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public static CacheInfo toCacheInfo(PackageStats ps) {
        if (ps == null) {
            // Null input gives null rather than an empty CacheInfo.
            return null;
        }
        CacheInfo cacheInfo = new CacheInfo();
        cacheInfo.packageName = ps.packageName;
        cacheInfo.cacheSize = ps.cacheSize;
        if (externalCacheSizeField != null) {
            try {
                externalCacheSizeField.getLong(ps);
            } catch (Exception e) {
            }
        }
        return cacheInfo;
    }

    public static class CacheInfo {
        public long cacheSize = 0;
        public String packageName = null;
    }
}
