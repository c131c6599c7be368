/*
 * Runs the SD card cache scan over installed packages, or answers at once from a cached result
 * stored under key 102. A static scanning flag blocks overlapping scans. It is set just before the
 * shared RuleScanner starts and is cleared by SdCardScanner$1 when that scan reports its finish.
 * cancel() is forwarded to the same RuleScanner instance.
 */
package app.media.scan;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;

import app.clean2.PackageSizeHelper;
import app.prefetch.RuleScanner;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import app.category.CacheScanEngine;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

public final class SdCardScanner implements AudioScanService {
    public static final SdCardScanner INSTANCE = new SdCardScanner();

    public static final RuleScanner ruleScanner = new RuleScanner(true);

    public static boolean scanning;

    @Override
    public void scan(final ScanType scanType, final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ScanEngine engine = ScanEngine.INSTANCE;
        Context context = engine.getContext();
        // With no context or a scan already running, the call returns without notifying the
        // callback.
        if(context == null) return;
        if(scanning) return;

        ScanCallback wrapped = new SdCardScanner$1(callback);

        TypedScanResult cached = ScanResultCache.INSTANCE.get(102);

        long endTime = SystemClock.elapsedRealtime();

        // A non-empty cached result goes to the raw callback, so it bypasses the wrapper's merge
        // and flag reset; the flag is cleared here instead.
        if(cached != null && !cached.items.isEmpty()) {
            scanning = false;
            callback.onScanFinished(scanType, InternalScanType.SDCARD_CACHE, cached, JunkBundles.INSTANCE.fromCache(true));
            return;
        }

        scanning = true;

        List<String> packages = PackageSizeHelper.listPackageNames(context);
        CacheScanEngine volume = CacheScanEngine.getInstance(context);
        ruleScanner.setCacheEngine(volume);
        Intrinsics.checkNotNullExpressionValue(volume, "this");
        ruleScanner.scan(packages, volume, scanType, wrapped, 102);
    }

    @Override
    public void cancel(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        ruleScanner.cancel();
    }
}
