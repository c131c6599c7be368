// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.local;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.crash.core.report.runtime.process.CrashSession;
import app.crash.core.report.runtime.strategy.StrategyBean;
import app.crash.core.report.runtime.strategy.StrategyManager;

/** Takes the strategy records the server sends: the newest becomes the one in force. */
public final class CrashReporter {
    private final StrategyManager strategy;
    private final List<StrategyBean> pending = new ArrayList<>();

    public CrashReporter(Context context, CrashStore store, StrategyManager strategy, CrashSession session) {
        this.strategy = strategy;
    }

    public synchronized void addRecord(StrategyBean bean) {
        if (bean != null) {
            pending.add(bean);
            strategy.setCurrent(bean);
        }
    }

    public synchronized void flushRecords() {
        pending.clear();
    }
}
