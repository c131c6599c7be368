package common.pkg.source;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import app.device.store.util.AppContextHolder;
import common.pkg.source.model.Packages;

/** The packages installed on the device, as read from the package manager. */
public final class PackageRegistry {
    private PackageRegistry() {
    }

    public static Iterable<Packages.Entry> getRegistry() {
        List<Packages.Entry> entries = new ArrayList<>();
        for (PackageInfo info : AppContextHolder.getContext().getPackageManager().getInstalledPackages(0)) {
            entries.add(new Packages.Entry(info.packageName));
        }
        return entries;
    }
}
