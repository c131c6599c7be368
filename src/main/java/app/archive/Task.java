package app.archive;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import app.base.AppConfig;

/**
 * A crash report in flight. start() marks one as pending (a marker file under CrashFiles.getRootDir);
 * the report service clears it with finish() once the archive is written; waitFor() lets the app
 * wait, at most the given time, until the pending report is done. A marker older than a minute is
 * left over from a report that never ran and is dropped.
 */
public final class Task {
    private static final long STALE_MS = 60_000;
    private final File marker;

    public Task(Context context, AppConfig config) {
        marker = markerFile(context);
    }

    private static File markerFile(Context context) {
        return new File(CrashFiles.getRootDir(context, true), "report.pending");
    }

    public void start() {
        try {
            if (!marker.createNewFile()) {
                marker.setLastModified(System.currentTimeMillis());
            }
        } catch (IOException ignored) {
        }
    }

    public void waitFor(long millis) {
        long end = System.nanoTime() + millis * 1_000_000L;
        while (marker.exists() && System.nanoTime() - end < 0) {
            if (System.currentTimeMillis() - marker.lastModified() > STALE_MS) {
                marker.delete();
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static void finish(Context context) {
        markerFile(context).delete();
    }
}
