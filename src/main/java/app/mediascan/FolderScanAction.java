package app.mediascan;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.fileindex.FileScanner;
import app.fileindex.FolderRegistry;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan.FileItem;
import app.scan.ScanManager;
import app.scan.ScanWorker;
import app.storage2.ScanItem;
import app.storage2.StorageVolumes;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

/**
 * Background body of one scan. It starts the index scan in parallel, walks the storage volumes
 * with a worker pool, then waits for the index scan and reports the finish.
 */
public final class FolderScanAction
        extends Lambda
        implements Function0 {
    public final Context context;
    public final ScanType scanType;
    public final ObjectRef<ScanManager> ref;
    public final CallbackForwarder internalCallback;

    public FolderScanAction(
            Context context,
            ScanType scanType,
            ObjectRef<ScanManager> ref,
            CallbackForwarder internalCallback) {
        super(0);
        this.context = context;
        this.scanType = scanType;
        this.ref = ref;
        this.internalCallback = internalCallback;
    }

    @Override
    public Object invoke() {
        scanFolders();

        return Unit.INSTANCE;
    }

    /**
     * Runs for each directory handed to the result workers. Directories for which analyse returns
     * null are not reported.
     */
    public static final void scanFolder(
            FileScanner analyseFileTask,
            CallbackForwarder internalCallback,
            ScanType scanType,
            FileItem scanDirInfo) {
        Intrinsics.checkNotNullParameter(
                analyseFileTask, "$analyseFileTask");
        Intrinsics.checkNotNullParameter(
                internalCallback, "$internalCallback");
        Intrinsics.checkNotNullParameter(
                scanType, "$scanType");
        Intrinsics.checkNotNullParameter(
                scanDirInfo, "scanDirInfo");

        ScanItem scanItem =
                analyseFileTask.scan(scanDirInfo);

        if (scanItem != null) {
            internalCallback.onScanning(scanType,
                    InternalScanType.FULL_SCAN,
                    scanItem.category,
                    scanItem.path,
                    scanItem.size, null);
        }
    }

    public final void scanFolders() {
        Iterable<String> scanFolderAbsPaths =
                StorageVolumes.provider.getVolumePaths(context);

        // FAST_SCAN uses fastLimit and every other type uses limit. The chosen value is given to
        // each ScanWorker.
        int limit =
                scanType == ScanType.FAST_SCAN ?
                        ScanEngine.INSTANCE.getConfig().getScanFileLevel() :
                        ScanEngine.INSTANCE.getConfig().getDeepScanFileLevel();

        final FolderRegistry dir =
                FolderRegistry.INSTANCE;

        // Flushes the shared registry before any worker starts.
        dir.flush();

        FileScanner analyseFileTask =
                new FileScanner();

        boolean interrupted =
                true;

        // Count of 1, released by IndexScanAction when its index scan ends.
        CountDownLatch latch =
                new CountDownLatch(1);

        ThreadsKt.thread(
                true,
                false,
                null,
                "scan-file-index",
                -1,
                new IndexScanAction(
                        context,
                        latch,
                        internalCallback,
                        scanType
                ));

        ScanManager scanManager =
                ref.element;

        ScanManager.ScanCallback callback2 =
                item -> scanFolder(
                        analyseFileTask,
                        internalCallback,
                        scanType,
                        item
                );

        // only one run per pool at a time
        if (!scanManager.running && !scanManager.active) {
            // The state is 1 while a run is in progress and 2 after it.
            scanManager.active = true;
            scanManager.running = true;
            scanManager.dirQueue.clear();
            scanManager.fileQueue.clear();
            // threadCount must be at least 1, or newFixedThreadPool throws. With a threadCount of
            // 2, the pool has 4 threads for 2 scan workers and 4 result workers, and the extra
            // tasks wait in the queue.
            scanManager.executor =
                    Executors.newFixedThreadPool(scanManager.threadPoolSize * 2);

            for (String path : scanFolderAbsPaths) {
                FileItem scanDirInfo =
                        new FileItem();
                // Each volume root starts the walk at depth 0.
                scanDirInfo.depth = 0;
                scanDirInfo.path = path;
                scanManager.dirQueue.add(scanDirInfo);
            }

            try {
                // threadCount scan workers, then twice as many result workers
                int workers = scanManager.threadPoolSize;
                for (int n = 0; n < workers; n++) {
                    ExecutorService executor = scanManager.executor;
                    // Submission is skipped once the executor is null or shut down.
                    if (executor != null && !executor.isShutdown()) {
                        executor.execute(
                                new app.scan.FileScanner(context, limit, scanManager));
                    }
                }

                int consumers = scanManager.threadPoolSize * 2;
                for (int n = 0; n < consumers; n++) {
                    ExecutorService executor = scanManager.executor;
                    if (executor != null && !executor.isShutdown()) {
                        executor.execute(
                                new ScanWorker(scanManager, callback2));
                    }
                }
            } catch (Throwable ignored) {
            }

            try {
                ExecutorService executor = scanManager.executor;
                if (executor != null) {
                    // shutdown lets queued workers run but accepts no new tasks. The wait is
                    // bounded by scanTimeoutMs, and on a timeout shutdownNow interrupts the
                    // workers.
                    executor.shutdown();
                }

                long timeout =
                        ScanEngine.INSTANCE.getConfig().getFullScanTimeout();

                ExecutorService current = scanManager.executor;
                if (current == null
                        || !current.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
                    ExecutorService remaining = scanManager.executor;
                    if (remaining != null) {
                        remaining.shutdownNow();
                    }
                }

                interrupted = false;
            } catch (InterruptedException e) {
                ExecutorService executor = scanManager.executor;
                if (executor != null) {
                    executor.shutdownNow();
                }
            }

            if (!interrupted && !scanManager.active) {
                boolean stillRunning = scanManager.running;
            }

            // The flags are reset whether the run completed, timed out or was interrupted.
            scanManager.active = false;
            scanManager.running = false;
        }

        // Also reached when the pool was already busy and no folder walk ran. Waits at most 10
        // seconds, so onFinished can come before the index scan ends.
        try {
            latch.await(
                    10,
                    TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }

        // This call makes CallbackForwarder merge the registry into StorageCaches.
        internalCallback.onScanFinished(
                scanType,
                InternalScanType.FULL_SCAN,
                null,
                null
        );
    }
}
