package app.scan;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ScanWorker implements Runnable {
    public final ScanManager.ScanCallback callback;
    public final ScanManager scanManager;

    public ScanWorker(ScanManager scanManager, ScanManager.ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanManager, "scanManager");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.scanManager = scanManager;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.scanManager.running) {
            try {
                // An empty 500 ms poll ends this worker even while running is still true, so a
                // stalled producer lets the workers exit.
                FileItem item = this.scanManager.fileQueue.poll(500L, TimeUnit.MILLISECONDS);
                if (item == null) {
                    return;
                }
                // A failing callback is swallowed so one bad item cannot stop the worker.
                try {
                    this.callback.onItem(item);
                } catch (Throwable unused) {
                }
            } catch (InterruptedException unused2) {
                return;
            }
        }
    }
}
