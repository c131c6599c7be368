/*
 * Builds two results from one CacheManageFragment scan over the package names from
 * PackageSizeHelper and all storage volumes. One result is RESIDUAL, in cache slot 108, and the
 * other is ADV, in slot 107. When both slots are filled, they are reported at once from the cache.
 * Otherwise a scan-residual thread runs the shared fragment scan and splits its groups and items
 * into the two results. Cancel stops that shared fragment by clearing its running flag.
 */
package app.media.scan;

import android.os.Bundle;

import java.util.List;

import app.lorrilin.CacheManageFragment;
import app.clean2.PackageSizeHelper;
import app.clean2.PermissionUtils;
import app.clean2.WaitNotifyLock;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.scan3.AudioScanService;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanResultCache;
import app.storage2.StorageVolumes;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.ScanType;
import app.clean.model.JunkBundles;

/**
 * 残留扫描，同时上报残留项与广告项；两者都有缓存时直接返回缓存结果。
 */
public final class ResidualScanner implements AudioScanService {

    public static final ResidualScanner INSTANCE = new ResidualScanner();

    /**
     * One static fragment serves every scan, so cancel reaches whichever scan is running, and
     * overlapping scans share its running flag.
     */
    public static final CacheManageFragment cacheManage = new CacheManageFragment();

    /** Running flag for the residual subtree. Cleared when a result is delivered. */
    public static boolean residualActive;

    @Override public void scan(final ScanType scanType,
                               final ScanCallback callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final android.content.Context context = ScanEngine.INSTANCE.getContext();
        // Without an engine context the method returns without calling the callback, so the caller
        // gets no finish event.
        if (context == null) {
            return;
        }
        // Progress events from the fragment scan are checked and dropped, so only finished results
        // reach the caller, each after residualActive is cleared.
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
            }

            @Override public void onScanFinished(final ScanType scanType,
                                           final InternalScanType internalType,
                                           final TypedScanResult result,
                                           final Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalType, "internalScanType");
                ResidualScanner.residualActive = false;
                callback.onScanFinished(scanType, internalType, result, extras);
            }
        };

        ScanResultCache cache = ScanResultCache.INSTANCE;
        TypedScanResult adv = cache.get(107);
        TypedScanResult residual = cache.get(108);
        // Only a null check is made, so a cached result with no items still counts. If just one
        // slot is filled, the whole scan runs again and both results are rebuilt.
        boolean bothCached = adv != null && residual != null;

        long startTime = android.os.SystemClock.elapsedRealtime();
        if (bothCached) {
            // RESIDUAL is reported before ADV, the same order as the live path. Cached results
            // carry the fromCache(true) bundle, while live results pass null extras.
            callback.onScanFinished(scanType, InternalScanType.RESIDUAL, residual,
                JunkBundles.INSTANCE.fromCache(true));
            callback.onScanFinished(scanType, InternalScanType.ADV, adv,
                JunkBundles.INSTANCE.fromCache(true));
            return;
        }

        ThreadsKt.thread(true, false, null, "scan-residual", -1,
            new Function0() { @Override public Object invoke() {
                List<String> pkgs = PackageSizeHelper.listPackageNames(context);
                List<ExternalStorageItem> vols = StorageVolumes.provider.getAllVolumes(context);
                WaitNotifyLock lock = new WaitNotifyLock();
                // The fragment scan runs on this thread with a fresh WaitNotifyLock and the
                // wrapper as its callback. It returns one result that holds both the groups and
                // the items.
                CacheManageFragment.ScanResult res = cacheManage.scan(context, vols, pkgs,
                    lock, wrapper, scanType);
                Intrinsics.checkNotNullExpressionValue(res,
                    "residualScanner.scanResi\u2026ternalCallback, scanType)");

                // The groups become the RESIDUAL result, and totalSize is the sum that
                // FileCleaner.sumItemSizes computes over them.
                TypedScanResult residual = new TypedScanResult(108);
                residual.items.addAll(res.groups);
                residual.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumItemSizes(residual.items);
                android.os.SystemClock.elapsedRealtime();
                wrapper.onScanFinished(scanType, InternalScanType.RESIDUAL, residual, null);

                // The ADV result is built only after RESIDUAL has been reported, from the plain
                // items of the same scan result.
                TypedScanResult adv = new TypedScanResult(107);
                adv.items.addAll(res.items);
                adv.totalSize = PermissionUtils.FileCleaner.INSTANCE.sumItemSizes(adv.items);
                android.os.SystemClock.elapsedRealtime();
                wrapper.onScanFinished(scanType, InternalScanType.ADV, adv, null);
                return Unit.INSTANCE;
            } });
    }

    @Override public void cancel(final ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Cancel acts only through the shared fragment's running flag.
        cacheManage.running = false;
    }
}
