package app.lookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import env.lists.KeywordList;

/** What the root and clone checks look for: root-manager and patcher apps, the su binary's dirs. */
public final class SearchPaths {
    /** Root-manager apps. */
    public static final String[] primaryPackages = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot",
    };

    /** Apps that patch or hide other apps (need root to work). */
    public static final String[] secondaryPackages = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN",
            "com.chelpus.luckypatcher",
    };

    public static final String binaryName = "su";

    /** Mount points that are read-only on a device that was not rooted. */
    public static final String[] watchedEntries = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc",
    };

    /** Markers of an app-cloning host in the app's own paths (the same list the env checks use). */
    public static final String[] pathMarkers = KeywordList.keywords;

    private static final String[] KNOWN_DIRS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/",
    };

    private SearchPaths() {
    }

    /** The known binary dirs plus every dir on PATH, each ending with '/', without repeats. */
    public static String[] getSearchDirs() {
        List<String> dirs = new ArrayList<>(Arrays.asList(KNOWN_DIRS));
        String path = System.getenv("PATH");
        if (path != null && !path.isEmpty()) {
            for (String dir : path.split(":")) {
                if (dir.isEmpty()) {
                    continue;
                }
                String withSlash = dir.endsWith("/") ? dir : dir + "/";
                if (!dirs.contains(withSlash)) {
                    dirs.add(withSlash);
                }
            }
        }
        return dirs.toArray(new String[0]);
    }
}
