/*
 * Satisfies AudioScanService without scanning. scan checks its arguments and returns without
 * calling the callback, and cancel only checks its argument.
 */
package app.media.scan;

import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

/**
 * No-op implementation of {@link AudioScanService}.
 */
public final class NoopScanner implements AudioScanService {

    public static final NoopScanner INSTANCE = new NoopScanner();

    /**
     * A caller that waits for onScanFinished from this scanner never gets it.
     */
    @Override public void scan(final ScanType scanType,
                               final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // No-op.
    }

    @Override public void cancel(final ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }
}
