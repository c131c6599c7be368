package crash.api;

/**
 * A plug-in of the crash capture (app.archive.CrashHandler calls each one from AppConfig.getListeners()).
 * onCrash adds what the listener collects to the crash archive (a CrashContext); handleThread says how the
 * process should end; cleanup runs once the archive is saved.
 */
public abstract class CrashListener {

    /** How a listener wants the crashed process handled. */
    public enum HandlerResult {
        /** Kill the process at once. */
        KILL,
        /** Kill it after the report has had time to start. */
        KILL_DELAYED,
        /** Pass the crash on to the handler that was installed before. */
        DEFAULT,
        /** The listener's callback took the crash. */
        HANDLED,
        /** The listener leaves the crash alone. */
        NOT_HANDLED
    }

    /** Collects this listener's part of the report into the crash archive. */
    public void onCrash(CrashContext ctx, Thread thread, Throwable error) {
    }

    /** Decides what becomes of the crashed thread; by default the listener leaves it alone. */
    public HandlerResult handleThread(Thread thread, Throwable error) {
        return HandlerResult.NOT_HANDLED;
    }

    /** Releases what the listener holds once the crash has been saved. */
    public void cleanup() {
    }
}
