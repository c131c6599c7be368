// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.util;

import android.util.Log;

/** The reporter's log. */
public final class PackagePrefs {
    private PackagePrefs() {
    }

    public static void warn(String format, Object... args) {
        Log.w("CrashReport", args.length == 0 ? format : String.format(format, args));
    }
}
