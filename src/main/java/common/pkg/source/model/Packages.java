package common.pkg.source.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Installed packages, one entry per package name. */
public final class Packages {
    private Packages() {
    }

    public static final class Entry {
        private final String packageName;

        public Entry(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }

        public PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        }
    }
}
