// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.report.runtime.process;

import android.app.Application;
import android.content.Context;
import android.os.Build;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    /** This process's name; the package name where the platform can't tell it. */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null && name.length() > 0) {
                return name;
            }
        }
        return context.getPackageName();
    }
}
