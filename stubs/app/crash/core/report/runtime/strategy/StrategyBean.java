// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.report.runtime.strategy;

/** One crash strategy record (when it was made, whether upload is allowed). */
public final class StrategyBean {
    public long time = System.currentTimeMillis();
    public boolean uploadEnabled = true;
}
