package app.core.ui.main.util;

/**
 * Holds a clean task that waits on the countdown result page; clean() drops it when the page hands
 * over to the VIP screen. Nothing in the build sets a task yet.
 */
public final class ApkCleanTaskHolder {
    public static final ApkCleanTaskHolder INSTANCE = new ApkCleanTaskHolder();

    private Runnable task;

    private ApkCleanTaskHolder() {
    }

    public synchronized void set(Runnable task) {
        this.task = task;
    }

    public synchronized Runnable get() {
        return task;
    }

    public synchronized void clean() {
        task = null;
    }
}
