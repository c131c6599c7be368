/*
 * Estimates reclaimable memory junk on a worker thread and reports it once through the callback as
 * InternalScanType.MEMORY. A non-empty result cached under key 106 is reported as it is. Otherwise
 * a one-item result is built from the configured memory junk size or, when that is 0, from an
 * estimate per installed package. scan returns before this work runs, so onScanFinished arrives on
 * the "scan-memory" thread.
 */
package app.media.scan;

import android.os.SystemClock;

import java.util.ArrayList;

import app.clean2.PackageSizeHelper;
import app.scan3.AudioScanService;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

public final class MemoryGarbageScanner implements AudioScanService {
    public static final MemoryGarbageScanner INSTANCE = new MemoryGarbageScanner();

    @Override
    public void scan(ScanType scanType, ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ThreadsKt.thread(true, false, null, "scan-memory", -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {

                TypedScanResult cachedResult = ScanResultCache.INSTANCE.get(106);
                // A cached result with no items counts as a miss, so an empty cache entry leads to
                // a fresh estimate.
                if (cachedResult != null && !cachedResult.items.isEmpty()) {
                    callback.onScanFinished(scanType, InternalScanType.MEMORY, cachedResult,
                            JunkBundles.INSTANCE.fromCache(true));
                } else {
                    ArrayList<ScanItem> list = new ArrayList<>(1);

                    //假设每个进程占用 0.5M 内存
                    long allPackagesCachedSize = ScanEngine.INSTANCE.getConfig().getMemoryJunkSize();
                    ScanItem item = new ScanItem();
                    item.category = 9;
                    item.selectable = true;
                    item.deletable = true;
                    if (allPackagesCachedSize != 0) {
                        item.size = allPackagesCachedSize;
                    } else {
                        // The fallback is the package count times 0.5 × 1024 × 1024 bytes. For
                        // example, 40 packages give 40 × 524288 = 20971520 bytes, and the double
                        // is truncated to long.
                        item.size = (long)(PackageSizeHelper.listPackageNames(ScanEngine.INSTANCE.getContext()).size() * 0.5 * 1024 * 1024);
                    }
                    list.add(item);

                    TypedScanResult result = new TypedScanResult(106);
                    result.setItems(list);
                    result.totalSize = item.size;

                    SystemClock.elapsedRealtime();
                    // Fresh results pass null user data, while cache hits pass the fromCache(true)
                    // bundle.
                    callback.onScanFinished(scanType, InternalScanType.MEMORY, result, null);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }
}
