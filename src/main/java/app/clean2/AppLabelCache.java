/*
 * Resolves and caches user-visible app labels by package name, and reports whether a package is
 * installed or carries a fixed internal prefix. getLabel checks a lazily created concurrent map
 * first and asks PackageManager only on a miss, storing whatever result it gets.
 */
package app.clean2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppLabelCache {
    public static ConcurrentHashMap<String, CharSequence> cache;
    public static final Helper helper = new Helper();

    public static final class Helper {
        public final String getLabel(Context context, String packageName) {
            // A null or empty package name returns null before the cache is touched.
            if (packageName == null || packageName.length() == 0) {
                return null;
            }
            if (AppLabelCache.cache == null) {
                AppLabelCache.cache = new ConcurrentHashMap<>();
            }
            ConcurrentHashMap<String, CharSequence> labelCache = AppLabelCache.cache;
            Intrinsics.checkNotNull(labelCache);
            CharSequence cached = labelCache.get(packageName);
            // Only non-empty cached labels count as hits: a failed lookup stores "", so the same
            // package is queried again on its next request.
            if (!(cached == null || cached.length() == 0)) {
                return cached.toString();
            }
            CharSequence label = null;
            if (context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    if (!(packageInfo == null || packageInfo.applicationInfo == null)) {
                        label = packageInfo.applicationInfo.loadLabel(packageManager);
                    }
                } catch (Exception e) {
                }
            }
            if (label == null) {
                // A missing context, an unknown package or a lookup exception all yield the empty
                // string rather than null.
                label = "";
            }
            Map labels = AppLabelCache.cache;
            Intrinsics.checkNotNull(labels);
            labels.put(packageName, label);
            return label.toString();
        }

        public final boolean isInstalled(Context context, String packageName) {
            PackageManager packageManager;
            if (context == null || TextUtils.isEmpty(packageName) || (packageManager = context.getPackageManager()) == null) {
                return false;
            }
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, which lands
                // in the catch and gives false.
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    return true;
                }
            } catch (Exception e) {
            }
            return false;
        }

        public final boolean isInternal(String packageName) {
            // This is a case-sensitive prefix match, and null is never internal.
            return packageName == null ? false : StringsKt.startsWith(packageName, "internal.weak.app.", false);
        }
    }
}
