package app.media.scan;

import android.content.Context;
import android.os.SystemClock;

import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;

/**
 * Singleton provider. cancelRequested is one static flag, so only one thumbnail scan's
 * cancellation can be tracked at a time.
 */
public final class ThumbnailScanner implements AudioScanService {
    public static final ThumbnailScanner INSTANCE = new ThumbnailScanner();

    public static volatile boolean cancelRequested;

    @Override
    public void scan(final ScanType scanType, final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ScanEngine engine = ScanEngine.INSTANCE;
        final Context ref = engine.getContext();
        // Without an engine context nothing is queried and the callback is never invoked.
        if (ref == null) return;

        final long start = SystemClock.elapsedRealtime();
        // Reset before the worker starts so a cancel() left over from an earlier scan does not end
        // this one at once.
        cancelRequested = false;

        // Started right away on a non-daemon thread named "scan-more"
        ThreadsKt.thread(true, false, null, "scan-more", -1,
                new ThumbnailScanner$1(ref, callback, scanType, start));
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Only sets the flag. The worker checks it after moving to the next cursor row, so the
        // current row still completes.
        cancelRequested = true;
    }
}
