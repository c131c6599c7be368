package crash.api;

/** A caller's hook into a crash (app.crash.report.ScanCallbacks runs it). */
public interface CrashCallback {
    /** Called while the crash report is collected. */
    void onCallback();

    /** True when the caller takes this crash itself. */
    boolean shouldHandle(Thread thread, Throwable error);
}
