package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background thread on which reports are recorded. */
public final class ThreadPoolHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "report");
        t.setDaemon(true);
        return t;
    });

    private ThreadPoolHolder() {
    }
}
