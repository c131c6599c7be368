// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.serial.tagged;

import android.os.Process;

/** This process: its pid. */
public final class ProcessInfo {
    private static final ProcessInfo INSTANCE = new ProcessInfo();
    public final int pid = Process.myPid();

    private ProcessInfo() {
    }

    public static ProcessInfo current() {
        return INSTANCE;
    }
}
