package crash.api;

import app.archive.CrashHandler;

/** Hands a throwable to the installed crash capture (app.archive.CrashHandler), if any. */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void report(Throwable error) {
        if (CrashHandler.instance != null) {
            CrashHandler.reportException(error);
        }
    }
}
