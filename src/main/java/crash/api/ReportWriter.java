package crash.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import app.base.AppConfig;
import app.crash.report.CrashReportHandler;

/** Text helpers for a crash report: the app's label and debug flag, the provider's info, the process log. */
public final class ReportWriter {

    private ReportWriter() {
    }

    public static boolean isDebuggable(AppConfig config) {
        Context context = config.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getLabel(AppConfig config) {
        Context context = config.getContext();
        if (context == null) {
            return config.getPackageName();
        }
        try {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Throwable e) {
            return context.getPackageName();
        }
    }

    /** The provider's four values on one line, in its declared order. */
    public static String formatProviderInfo(CrashReportHandler.InfoProvider provider) {
        if (provider == null) {
            return null;
        }
        return provider.getAppVersion() + ';' + provider.getDeviceInfo() + ';'
                + provider.getStartTime() + ';' + provider.getSessionId();
    }

    /** The last lines this process wrote to the system log, or null when they can't be read. */
    public static String readLog(CrashReportHandler.InfoProvider provider) {
        java.lang.Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{
                    "logcat", "-d", "-t", "200", "--pid=" + Process.myPid()});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    out.append(line).append('\n');
                }
            }
            return out.toString();
        } catch (Throwable e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
