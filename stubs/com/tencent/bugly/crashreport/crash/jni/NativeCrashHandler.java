// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
// (com.tencent.bugly:crashreport is served, as 4.1.9.3, but not linked here, and CrashReportManager
// calls its obfuscated methods under other names). No native library is loaded: it only keeps the
// switches the reporter sets, so native crashes are not caught. Only what
// app/crash/local/CrashReportManager calls.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;

import app.crash.core.report.runtime.process.CrashSession;
import app.crash.core.report.runtime.strategy.StrategyBean;
import app.crash.core.report.runtime.strategy.StrategyManager;
import app.crash.local.CrashStore;
import app.serial.tagged.TaskExecutor;

public final class NativeCrashHandler {
    private static NativeCrashHandler instance;

    private volatile boolean userOpened;
    private volatile boolean started;
    private volatile StrategyBean strategy;

    private NativeCrashHandler() {
    }

    /** getInstance(context, session, store, strategy, executor, debug, dumpDir). */
    public static synchronized NativeCrashHandler ल्ूूू(Context context, CrashSession session, CrashStore store,
            StrategyManager strategyManager, TaskExecutor executor, boolean debug, String dumpDir) {
        if (instance == null) {
            instance = new NativeCrashHandler();
        }
        return instance;
    }

    /** startNativeMonitor: marks the monitor started (no native part here). */
    public void यूगक() {
        started = true;
    }

    /** setup: same as start here. */
    public void रूबू््() {
        started = true;
    }

    /** checkUploadRecordCrash: no native records exist here. */
    public void कसकल() {
    }

    /** setUserOpened. */
    public void कटंयरिबग्(boolean opened) {
        userOpened = opened;
    }

    /** onStrategyChanged. */
    public void टय(StrategyBean bean) {
        strategy = bean;
    }

    public boolean isUserOpened() {
        return userOpened;
    }

    public boolean isStarted() {
        return started;
    }
}
