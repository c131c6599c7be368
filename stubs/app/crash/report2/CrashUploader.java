// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.crash.report2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import app.crash.core.callback.CrashListener;
import app.crash.core.report.runtime.process.CrashSession;
import app.crash.core.report.runtime.strategy.StrategyManager;
import app.crash.local.CrashStore;
import app.serial.tagged.ProcessInfo;
import app.serial.tagged.TaskExecutor;

/** Uploads the stored crash records on the reporter's thread, one run at a time, while enabled. */
public final class CrashUploader {
    private final CrashStore store;
    private final TaskExecutor executor;
    private volatile boolean uploadEnabled = true;
    private final AtomicBoolean busy = new AtomicBoolean(false);

    private CrashUploader(CrashStore store, TaskExecutor executor) {
        this.store = store;
        this.executor = executor;
    }

    public static CrashUploader create(Context context, StrategyManager strategy, CrashSession session, TaskExecutor executor,
            ProcessInfo processInfo, CrashStore store, CrashListener listener) {
        return new CrashUploader(store, executor);
    }

    public void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }

    public boolean isBusy() {
        return busy.get();
    }

    public void uploadNow() {
        if (!uploadEnabled || !busy.compareAndSet(false, true)) {
            return;
        }
        executor.post(() -> {
            try {
                store.uploadRecords(store.getCrashList(), 0L, false, false, false);
            } finally {
                busy.set(false);
            }
        });
    }
}
