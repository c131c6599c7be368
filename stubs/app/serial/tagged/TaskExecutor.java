// Stand-in for a class of Tencent Bugly's crash reporter (com.tencent.bugly:crashreport is served, as
// 4.1.9.3, but its classes are obfuscated and CrashReportManager calls them under other names; not
// linked here). Only what app/crash/local/CrashReportManager calls.
package app.serial.tagged;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The reporter's one background thread; tasks run one after another. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "crash-report");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public boolean post(Runnable task) {
        return postDelayed(task, 0L);
    }

    /** Runs task after delayMs (at once for 0 or less); false when it could not be queued. */
    public boolean postDelayed(Runnable task, long delayMs) {
        try {
            executor.schedule(task, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
