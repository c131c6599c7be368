package app.scan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class ScanManager {
    /**
     * running keeps the file workers looping and active keeps the directory scanners looping, so
     * the two can be stopped separately.
     */
    public volatile boolean running;
    public volatile boolean active;
    public ExecutorService executor;
    public int workerCount;
    public final LinkedBlockingQueue<FileItem> fileQueue = new LinkedBlockingQueue<>();
    /**
     * At least two threads are used, even on a single-core device.
     */
    public int threadPoolSize = Math.max(Runtime.getRuntime().availableProcessors(), 2);
    public final LinkedBlockingQueue<FileItem> dirQueue = new LinkedBlockingQueue<>();

    public interface ScanCallback {
        void onItem(FileItem item);
    }
}
