/*
 * Runs a document scan through the AudioScanService held by AccelSampler and turns the finished
 * result into one JunkGroup for the caller's CleanListener. startScan resets the shared flags,
 * records the start time and hands an anonymous ScanCallback to the service. The callback forwards
 * each found path, caches fresh results, drops ".zip" entries, totals the rest and reports the
 * group. The flags link the calls: stopScan sets stopped, and the callback reads it and clears
 * running.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkBundles;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import java.util.ArrayList;

public final class ScanController3 implements ScanControl {
    /**
     * Set by stopScan and passed to the progress reporter, so it can tell a cancelled scan from a
     * completed one.
     */
    public boolean stopped;
    /**
     * True from startScan until onScanFinished runs; there is one flag for every scan type.
     */
    public boolean running;
    public long startTime;

    @Override
    public boolean isScanning(ScanType type) {
        Intrinsics.checkNotNull(type, "scanType");
        return running;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> list, ScanEventListener listener) {
        // The list is not used; only the listener is registered through ScanTaskUtils.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void startScan(ScanType type, CleanListener listener) {
        Intrinsics.checkNotNull(type, "scanType");

        // Captures listener and reads this controller's fields, so a later startScan overwrites
        // the stopped, running and startTime values it sees.
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType scanTypeEnhanced, int count, String currentPath, long size, Bundle data) {
                Intrinsics.checkNotNull(scanType, "scanType");
                Intrinsics.checkNotNull(scanTypeEnhanced, "internalScanType");
                Intrinsics.checkNotNull(currentPath, "scanPath");
                if (listener != null) {
                    listener.onItemFound(scanType, currentPath, size, data);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType scanTypeEnhanced, TypedScanResult result, Bundle data) {
                Intrinsics.checkNotNull(scanType, "scanType");
                Intrinsics.checkNotNull(scanTypeEnhanced, "internalScanType");
                Iterable itemsList = null;
                // Results that the data bundle marks as coming from the cache are not written
                // back, so only fresh results are stored under their type.
                if (result != null && !JunkBundles.INSTANCE.isDataFromCache(data)) {
                    ScanResultCache.INSTANCE.put(result.type, result);
                }

                ArrayList items = null;
                if (result != null && (itemsList = result.items) != null) {
                    items = new ArrayList();
                    // The match is case-sensitive, so a path ending in ".ZIP" is kept.
                    for (Object item : itemsList) {
                        // Archives are left out of the results
                        if (!StringsKt.endsWith(((app.storage2.ScanItem) item).path, ".zip", false)) {
                            items.add(item);
                        }
                    }
                }
                ScanEngine.INSTANCE.getConfig();

                CleanSummary summary = new CleanSummary();
                summary.setMaxItems(1015);
                if (items != null) {
                    for (Object item : items) {
                        // Items that convert to null are skipped and add nothing to the totals, so
                        // a.pdf (100 bytes, count 1) plus b.zip gives size 100 and count 1.
                        ScanItem scanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, (app.storage2.ScanItem) item, null, 2, null);
                        if (scanItem != null) {
                            summary.setTotalSize(summary.getTotalSize() + scanItem.getSize());
                            summary.setCount(summary.getCount() + scanItem.getCount());
                            summary.getItems().add(scanItem);
                        }
                    }
                }
                JunkGroup group = new JunkGroup();
                group.setTitle("str_res_alis_document");
                group.setKey("str_res_alis_document");
                group.setTotalSize(summary.getTotalSize());
                group.setItems(summary.getItems());
                group.setTotalSize(summary.getTotalSize());
                group.setCount(summary.getCount());

                long executionTime = SystemClock.elapsedRealtime() - startTime;
                if (listener != null) {
                    listener.onTypeProgress(scanType, group.getGroupType(), group);
                }
                // Only listeners that also implement ScanProgressReporter get the group list and
                // the stopped flag.
                ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
                if (reporter != null) {
                    reporter.report(scanType, CollectionsKt.arrayListOf(new JunkGroup[]{group}), stopped);
                }
                // Cleared only here, so isScanning stays true until the service calls
                // onScanFinished.
                running = false;
            }
        };

        // The flags and start time are set before scan is called, so a callback that fires at once
        // sees the new values.
        stopped = false;
        running = true;
        startTime = SystemClock.elapsedRealtime();
        ((AudioScanService) AccelSampler.documentEngine$delegate.getValue()).scan(type, callback);
    }

    @Override
    public void stopScan(ScanType type) {
        Intrinsics.checkNotNull(type, "scanType");

        // Set before cancel so any finish callback that cancelling triggers reports the scan as
        // stopped.
        stopped = true;
        ((AudioScanService) AccelSampler.documentEngine$delegate.getValue()).cancel(type);
    }

    @Override
    public void setListener(CleanListener listener) {
        // Only does a null check; the listener is not stored, and startScan uses its own listener
        // argument instead.
        Intrinsics.checkNotNull(this, "this");
    }
}
