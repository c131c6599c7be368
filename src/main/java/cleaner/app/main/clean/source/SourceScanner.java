package cleaner.app.main.clean.source;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.clean.ScanEngine;
import app.clean.model.JunkGroup;
import app.request.ScanRequest;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;

/**
 * The scan behind one category clean page (defPackage.SourceFragment): {@link #load} starts the scan of the
 * page's type in ScanEngine and hands what it reports to the page's listener on the main thread, where the
 * page shows its result fragment.
 */
public abstract class SourceScanner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract ScanType getScanType();

    public final void load(final CleanListener listener) {
        ScanEngine.INSTANCE.scan(getScanType(), new CleanListener() {
            @Override
            public void onItemFound(ScanType scanType, String filePath, long itemSize, Bundle bundle) {
                post(() -> listener.onItemFound(scanType, filePath, itemSize, bundle));
            }

            @Override
            public void onStatus(ScanType scanType, ScanRequest status, boolean isDone) {
                post(() -> listener.onStatus(scanType, status, isDone));
            }

            @Override
            public void onProgress(ScanType scanType, int progress) {
                post(() -> listener.onProgress(scanType, progress));
            }

            @Override
            public void onTypeProgress(ScanType scanType, int progress, JunkGroup group) {
                post(() -> listener.onTypeProgress(scanType, progress, group));
            }

            @Override
            public void onError(CleanError failInfo) {
                post(() -> listener.onError(failInfo));
            }
        });
    }

    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
