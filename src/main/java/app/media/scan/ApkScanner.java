/*
 * Reports APK scan results to the callback, either straight from cache slot 101 when it holds
 * items, or from an ApkScanTask run on a background thread named scan-apk.
 */
package app.media.scan;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

/**
 * 安装包。
 */
public final class ApkScanner implements AudioScanService {

    public static final ApkScanner INSTANCE = new ApkScanner();

    public static boolean cancelled;

    @Override public void scan(final ScanType scanType,
                               final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Short-circuit: reuse a non-empty cached result from a prior scan.
        TypedScanResult cached = ScanResultCache.INSTANCE.get(101);
        if (cached != null && !cached.items.isEmpty()) {
            // The cached result is reported as APK, with a bundle from fromCache(true), on the
            // caller's thread.
            callback.onScanFinished(scanType, InternalScanType.APK, cached,
                JunkBundles.INSTANCE.fromCache(true));
            return;
        }

        // The thread starts at once and is not a daemon, so scan returns before the task reports
        // anything.
        ThreadsKt.thread(true, false, null, "scan-apk", -1,
            new ApkScanTask(callback, scanType));
    }

    @Override public void cancel(final ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        cancelled = true;
    }
}
