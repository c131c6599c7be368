// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.core.report.runtime.strategy;

/** Holds the crash strategy in force (one per process). */
public final class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();
    private volatile StrategyBean current = new StrategyBean();

    private StrategyManager() {
    }

    public static StrategyManager getInstance() {
        return INSTANCE;
    }

    public StrategyBean getCurrent() {
        return current;
    }

    public void setCurrent(StrategyBean bean) {
        current = bean;
    }
}
