package app.media.scan;

import android.os.Bundle;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ServiceLocator;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import u917u92c.KotlinUnit;
import kt.concurrent.TaskRunner;
import kt.runtime.functions.Action;
import kt.runtime.support.Preconditions;
import sdk.clean.api.ScanType;

/**
 * Cache scanner. Delegates to the service held by {@link ServiceLocator}
 * in the background task "scan-cache" and forwards its results.
 */
public final class CacheScanner implements AudioScanService {

    /**
     * Shared singleton. It keeps no fields, so one instance serves every caller.
     */
    public static final CacheScanner INSTANCE = new CacheScanner();

    @Override public void scan(final ScanType scanType,
                                final ScanCallback callback) {
        Preconditions.checkNotNull(scanType, "scanType");
        Preconditions.checkNotNull(callback, "callback");
        // Wraps the caller so each item and result is null-checked before being passed on
        // unchanged. Extras are not checked and may be null.
        final ScanCallback wrapper = new ScanCallback() {
            @Override public void onItem(final ScanType scanType,
                                          final InternalScanType internalType,
                                          final int category,
                                          final String scanPath,
                                          final long timestamp,
                                          final Bundle extras) {
                Preconditions.checkNotNull(scanType, "scanType");
                Preconditions.checkNotNull(internalType, "internalScanType");
                Preconditions.checkNotNull(scanPath, "scanPath");
                callback.onItem(scanType, internalType, category, scanPath, timestamp, extras);
            }

            @Override public void onResult(final ScanType scanType,
                                           final InternalScanType internalType,
                                           final TypedScanResult result,
                                           final Bundle extras) {
                Preconditions.checkNotNull(scanType, "scanType");
                Preconditions.checkNotNull(internalType, "internalScanType");
                callback.onResult(scanType, internalType, result, extras);
            }
        };
        // The delegate is looked up and run inside the "scan-cache" task, not in scan() itself.
        // Callers must expect callbacks only after scan() hands work to the runner.
        TaskRunner.launch(false, false, null, "scan-cache", 0,
            new Action() { @Override public Object invoke() {
                // The service is resolved when the task runs, not when scan() is called.
                AudioScanService service = (AudioScanService) ServiceLocator.audioScanService.getValue();
                service.scan(scanType, wrapper);
                return KotlinUnit.INSTANCE;
            } }, 23, null);
    }

    /**
     * Cancel goes straight to the delegate without using the task runner, so it can reach a scan
     * already in progress.
     */
    @Override public void cancel(final ScanType scanType) {
        Preconditions.checkNotNull(scanType, "scanType");
        AudioScanService service = (AudioScanService) ServiceLocator.audioScanService.getValue();
        service.cancel(scanType);
    }
}
