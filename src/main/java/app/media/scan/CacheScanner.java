/*
 * Runs the cache scan by handing it to the service from AccelSampler.cacheService() on a new
 * thread named scan-cache. Each progress and finish event passes through an anonymous callback to
 * the caller's callback. Cancel looks the service up again and forwards the cancel to it. The
 * cancel therefore reaches a running scan only if cacheService() returns the service doing that
 * scan.
 */
package app.media.scan;

import android.os.Bundle;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

/**
 * Cache scanner. Delegates to the service held by {@link ServiceLocator}
 * in the background task "scan-cache" and forwards its results.
 */
public final class CacheScanner implements AudioScanService {

    public static final CacheScanner INSTANCE = new CacheScanner();

    @Override public void scan(final ScanType scanType,
                                final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The wrapper checks the parameters that must not be null, then relays each event
        // unchanged. Extras, and on finish the result, are passed through even when null.
        final ScanCallback wrapper = new ScanCallback() {
            @Override public void onScanning(final ScanType scanType,
                                          final InternalScanType internalType,
                                          final int category,
                                          final String scanPath,
                                          final long timestamp,
                                          final Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                callback.onScanning(scanType, internalType, category, scanPath, timestamp, extras);
            }

            @Override public void onScanFinished(final ScanType scanType,
                                           final InternalScanType internalType,
                                           final TypedScanResult result,
                                           final Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalType, "internalScanType");
                callback.onScanFinished(scanType, internalType, result, extras);
            }
        };
        // The thread starts at once and is not a daemon, so scan returns before the delegate has
        // reported anything.
        ThreadsKt.thread(true, false, null, "scan-cache", -1,
            new Function0() { @Override public Object invoke() {
                // The service is looked up inside the thread, when the scan begins, not when scan
                // was called.
                AudioScanService service = AccelSampler.cacheService();
                service.scan(scanType, wrapper);
                return Unit.INSTANCE;
            } });
    }

    @Override public void cancel(final ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        AudioScanService service = AccelSampler.cacheService();
        service.cancel(scanType);
    }
}
