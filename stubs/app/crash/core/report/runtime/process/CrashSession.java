// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.report.runtime.process;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

/** The reporter's session in this process: its process name and its native handler. */
public final class CrashSession {
    private static volatile CrashSession instance;

    public final String processName;
    public final long startTime = System.currentTimeMillis();
    public NativeCrashHandler nativeHandler;

    private CrashSession(Context context) {
        processName = ProcessUtil.getProcessName(context);
    }

    public static synchronized CrashSession getInstance(Context context) {
        if (instance == null) {
            instance = new CrashSession(context);
        }
        return instance;
    }

    /** The session made by getInstance; null before. */
    public static CrashSession current() {
        return instance;
    }
}
