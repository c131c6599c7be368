/*
 * Produces a single duplicate-file group for a clean listener, reusing results that BatteryTask
 * already holds when it can. startScan first refreshes the BatteryTask cache, and a non-empty
 * cached summary is reported at once without scanning. Otherwise it starts the deep-clean
 * duplicate scan and forwards item and progress events. When that scan completes, it refreshes the
 * cache again, falling back to building duplicates from a stored typed scan result. The cancelled
 * and scanning flags are shared between the entry points and the callback: stopScan sets
 * cancelled, which every final report echoes, and scanning is cleared on each completion or error
 * path of the started scan.
 */
package app.scan2;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

import app.duplicate.BatteryTask;
import app.registry2.ScanProgressReporter;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import app.scan.util.ScanTaskUtils;
import kotlin.jvm.internal.Ref;
import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

import static kotlin.collections.CollectionsKt.arrayListOf;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;

/**
 * 重复文件扫描器。复用 {@link BatteryTask} 作为底层数据源：
 * 扫描入口优先使用已有结果，否则扫描结束后再加载。
 */
public final class DuplicateFileScanner implements ScanControl {
    /**
     * Set by stopScan and cleared at the start of each startScan; every final report passes this
     * field as its cancel flag, not the flag the engine supplies.
     */
    public boolean cancelled;
    /**
     * True only while a deep-clean scan started here is running; the cached fast path in startScan
     * never sets it.
     */
    public boolean scanning;

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        checkNotNull(scanType, "scanType");
        // Reset so that a stopScan from an earlier run does not mark this run as cancelled.
        cancelled = false;
        JunkGroup group = new JunkGroup();
        group.setGroupType(1019);
        group.setTitle("str_res_alis_duplicate_file");
        group.setKey("str_res_alis_duplicate_file");
        // Held in a Ref so the anonymous callback can reassign the summary after startScan has
        // returned.
        Ref.ObjectRef<CleanSummary> summary = new Ref.ObjectRef<>();
        BatteryTask store = BatteryTask.INSTANCE;
        // Refresh step: the valid cache is written back, then replaced by its built summary when
        // present; report repeats the same step so that a scan which just finished is picked up.
        store.setCache(store.getValidCache());
        if (store.getValidCache() != null) {
            store.setCache(store.buildSummary(store.getValidCache()));
        }
        summary.element = store.getValidCache();
        // An empty item list counts as no result, so a cached summary with zero items still
        // triggers a fresh scan.
        if (summary.element != null && !summary.element.getItems().isEmpty()) {
            group.setItems(summary.element.getItems());
            group.setTotalSize(summary.element.getTotalSize());
            group.setCount(summary.element.getCount());
            // Results are delivered only when the listener also implements ScanProgressReporter; a
            // null or plain listener receives nothing here.
            ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
            if (reporter != null) {
                reporter.report(scanType, arrayListOf(new JunkGroup[]{group}), cancelled);
            }
            return;
        }

        long begin = SystemClock.elapsedRealtime();
        scanning = true;
        // The engine is always asked for DUPLICATE_FILE, while forwarded item and progress events
        // are relabelled with the caller's scanType.
        ScanRegistry.deepClean.startScan(ScanType.DUPLICATE_FILE, new ScanProgressReporter() {
            @Override
            public void onItemFound(ScanType st, String path, long size, Bundle bundle) {
                checkNotNull(st, "st");
                checkNotNull(path, "scanPath");
                if (listener != null) listener.onItemFound(scanType, path, size, bundle);
            }

            @Override
            public void onStatus(ScanType st, ScanRequest report, boolean allFinished) {
                ScanTaskUtils.checkScanArgs(this, st, report);
            }

            @Override
            public void onProgress(ScanType st, int count) {
                checkNotNull(st, "st");
                if (listener != null) listener.onProgress(scanType, count);
            }

            @Override
            public void report(ScanType st, ArrayList<JunkGroup> result, boolean c) {
                checkNotNull(st, "st");
                BatteryTask store = BatteryTask.INSTANCE;
                store.setCache(store.getValidCache());
                if (store.getValidCache() != null) {
                    store.setCache(store.buildSummary(store.getValidCache()));
                }
                summary.element = store.getValidCache();
                // No cache after the scan: fall back to the stored typed result under key 127 and
                // let findDuplicates compute the summary, which needs the engine's context.
                if (summary.element == null) {
                    TypedScanResult cached = ScanResultCache.INSTANCE.get(127);
                    Context context = ScanEngine.INSTANCE.getContext();
                    // Without a context or a stored result, the caller still gets a report with an
                    // empty list, so it learns that the scan ended.
                    if (context == null || cached == null) {
                        ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
                        if (reporter != null) {
                            reporter.report(scanType, new ArrayList<>(), cancelled);
                        }
                        scanning = false;
                        return;
                    }
                    // findDuplicates must return non-null here; checkNotNull throws before the
                    // group is filled otherwise.
                    summary.element = BatteryTask.INSTANCE.findDuplicates(context, cached);
                    checkNotNull(summary.element);
                    group.setItems(summary.element.getItems());
                    checkNotNull(summary.element);
                    group.setTotalSize(summary.element.getTotalSize());
                    checkNotNull(summary.element);
                    group.setCount(summary.element.getCount());
                    ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
                    if (reporter != null) {
                        reporter.report(scanType, arrayListOf(new JunkGroup[]{group}), cancelled);
                    }
                    scanning = false;
                    return;
                }

                // Cache hit after the scan fills the group the same way as the fast path, but here
                // an empty item list is reported as it is instead of rescanning.
                checkNotNull(summary.element);
                group.setItems(summary.element.getItems());
                checkNotNull(summary.element);
                group.setTotalSize(summary.element.getTotalSize());
                checkNotNull(summary.element);
                group.setCount(summary.element.getCount());
                ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
                if (reporter != null) {
                    reporter.report(scanType, arrayListOf(new JunkGroup[]{group}), cancelled);
                }
                scanning = false;
            }

            @Override
            public void onTypeProgress(ScanType scanType, int i, JunkGroup junkGroup) {
                checkNotNull(scanType, "scanType");
                if (listener != null) listener.onTypeProgress(scanType, i, junkGroup);
            }

            @Override
            public void onError(CleanError scanSummary) {
                // Cleared before forwarding, so a listener that queries isScanning from onError
                // sees false.
                scanning = false;
                if (listener != null) listener.onError(scanSummary);
                ScanTaskUtils.reportFailure(this, scanSummary);
            }
        });
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> items, ScanEventListener l) {
        ScanTaskUtils.setScanListener(this, l);
    }

    @Override
    public void stopScan(ScanType st) {
        checkNotNull(st, "scanType");
        // Set before stopping the engine, so any report that follows carries cancelled as true;
        // the stop always targets DUPLICATE_FILE whatever st is.
        cancelled = true;
        ScanRegistry.deepClean.stopScan(ScanType.DUPLICATE_FILE);
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        checkNotNull(scanType, "scanType");
        // One flag serves every type; the argument is only null-checked.
        return scanning;
    }

    @Override
    public void setListener(CleanListener listener) {
        checkNotNull(this, "this");
    }
}
