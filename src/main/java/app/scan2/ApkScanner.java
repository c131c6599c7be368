/*
 * Runs an APK scan for a clean listener and turns its result into one junk group with an installed
 * bucket and a not-installed bucket. startScan stores the listener, clears cancelled and sets
 * running. If a result is cached under key 101, startScan passes it straight to
 * callback.onScanFinished. Otherwise it starts a deep-clean APK scan, forwards that scan's
 * progress and item events to the listener, and sends the final report back through the same
 * onScanFinished path. onScanFinished builds the group, delivers it to the listener and then
 * clears running.
 */
package app.scan2;

import android.os.Bundle;

import java.util.ArrayList;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkBundles;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;

public final class ApkScanner
    implements ScanControl {
    /**
     * Written only by startScan and read again inside each callback, so events always go to the
     * most recent listener, and a null listener silently drops them.
     */
    public CleanListener listener;
    /**
     * Set by stopScan and reset by startScan, then passed as the last argument of the batch report
     * so the receiver can tell a stopped scan from a completed one.
     */
    public boolean cancelled;
    /**
     * True from startScan until onScanFinished finishes, and isScanning returns it whatever scan
     * type is asked about.
     */
    public boolean running;

    /**
     * Shared by the cache-hit path and the live-scan path, so both produce the same group layout.
     */
    public final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanning(ScanType scanType, InternalScanType internalScanType,
                               int code, String message, long size, Bundle data) {
            Intrinsics.checkNotNull(scanType, "scanType");
            Intrinsics.checkNotNull(internalScanType, "internalScanType");
            Intrinsics.checkNotNull(message, "scanPath");
            // Copying the field to a local keeps the null check and the call on the same
            // reference.
            CleanListener cleanListener = listener;
            if (cleanListener != null) {
                cleanListener.onItemFound(scanType, message, size, data);
            }
        }

        @Override
        public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle data) {
            Intrinsics.checkNotNull(scanType, "scanType");
            Intrinsics.checkNotNull(internalScanType, "internalScanType");
            ScanEngine.INSTANCE.getConfig();
            CleanSummary summary = new CleanSummary();
            summary.setMaxItems(1003);

            // A null result leaves both buckets empty and every total at zero, but the group is
            // still delivered.
            Iterable<app.storage2.ScanItem> items = result == null ? null : result.items;
            // Both buckets are created unselected with empty child lists and added before any
            // items, so the output always holds exactly these two, in this order.
            ScanItem installed = new ScanItem();
            installed.setSelected(false);
            installed.setId(10031);
            installed.setChildren(new java.util.ArrayList<ScanItem>());
            installed.setTitle("str_res_alis_apk_installed");
            installed.setDescription("str_res_alis_apk_installed");
            installed.setType(101);

            ScanItem notInstalled = new ScanItem();
            notInstalled.setSelected(false);
            notInstalled.setId(10032);
            notInstalled.setChildren(new java.util.ArrayList<ScanItem>());
            notInstalled.setTitle("str_res_alis_apk_not_installed");
            notInstalled.setDescription("str_res_alis_apk_not_installed");
            notInstalled.setType(101);

            summary.getItems().add(installed);
            summary.getItems().add(notInstalled);

            if (items != null) {
                for (app.storage2.ScanItem item : items) {
                    // mask 2 leaves the second argument at its default value
                    ScanItem scanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, item, null, 2, null);
                    // An item that fails conversion is skipped and adds nothing to any total.
                    if (scanItem == null) {
                        continue;
                    }
                    // The summary totals add up every converted item, so they equal the sum of the
                    // two buckets; for example, items of 5 and 7 bytes give a totalSize of 12.
                    summary.setTotalSize(summary.getTotalSize() + scanItem.getSize());
                    summary.setCount(summary.getCount() + scanItem.getCount());
                    java.util.ArrayList<ScanItem> bucket = null;
                    // Locked items go to the installed bucket and the rest to the not-installed
                    // bucket, and each item's id is overwritten with 1003 either way.
                    if (scanItem.isLocked()) {
                        installed.setSize(installed.getSize() + scanItem.getSize());
                        installed.setCount(installed.getCount() + scanItem.getCount());
                        scanItem.setId(1003);
                        bucket = installed.getChildren();
                    } else {
                        notInstalled.setSize(notInstalled.getSize() + scanItem.getSize());
                        notInstalled.setCount(notInstalled.getCount() + scanItem.getCount());
                        scanItem.setId(1003);
                        bucket = notInstalled.getChildren();
                    }
                    Intrinsics.checkNotNull(bucket);
                    bucket.add(scanItem);
                }
            }
            // A bucket is preselected only if both its size and its count are positive, so a
            // bucket with size 10 but count 0 stays unselected.
            if (installed.getSize() > 0) {
                installed.setSelected(installed.getCount() > 0);
            }
            if (notInstalled.getSize() > 0) {
                notInstalled.setSelected(notInstalled.getCount() > 0);
            }

            // Wrap the summary items in a single group and deliver it to the listener
            JunkGroup group = new JunkGroup();
            group.setTitle("str_res_alis_apk_clean");
            group.setKey("str_res_alis_apk_clean");
            group.setGroupType(1003);
            // The group uses the summary's item list, so it carries the two buckets rather than
            // the individual items.
            group.setItems(summary.getItems());
            group.setTotalSize(summary.getTotalSize());
            group.setCount(summary.getCount());

            CleanListener cb = listener;
            if (cb != null) {
                cb.onTypeProgress(scanType, group.getGroupType(), group);
            }
            CleanListener l = listener;
            // Only a listener that also implements ScanProgressReporter gets the batch report,
            // which is a one-element list holding this group.
            ScanProgressReporter batch = l instanceof ScanProgressReporter ? (ScanProgressReporter) l : null;
            if (batch != null) {
                batch.report(scanType, CollectionsKt.arrayListOf(new JunkGroup[]{group}), cancelled);
            }
            // Cleared only after delivery, so isScanning still reports true while the listener
            // callbacks run.
            running = false;
        }
    };

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNull(scanType, "scanType");
        return running;
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNull(scanType, "scanType");
        this.listener = listener;
        cancelled = false;
        running = true;
        // On a cache hit the scan finishes inside this call, without touching deepClean, and the
        // data bundle marks the result as coming from the cache.
        TypedScanResult cached = ScanResultCache.INSTANCE.get(101);
        if (cached != null) {
            callback.onScanFinished(scanType, InternalScanType.APK, cached, JunkBundles.INSTANCE.fromCache(true));
            return;
        }
        // The reporter reads the listener field each time an event arrives, so a later startScan
        // with another listener redirects any events that are still pending.
        ScanRegistry.deepClean.startScan(ScanType.APK, new ScanProgressReporter() {
            @Override
            public void onProgress(ScanType scanType, int count) {
                Intrinsics.checkNotNull(scanType, "scanType");
                CleanListener l = listener;
                if (l != null) {
                    l.onProgress(scanType, count);
                }
            }

            @Override
            public void onItemFound(ScanType scanType, String path, long size, Bundle data) {
                Intrinsics.checkNotNull(scanType, "scanType");
                Intrinsics.checkNotNull(path, "scanPath");
                CleanListener l = listener;
                if (l != null) {
                    l.onItemFound(scanType, path, size, data);
                }
            }

            @Override
            public void onTypeProgress(ScanType scanType, int groupId, JunkGroup group) {
                Intrinsics.checkNotNull(scanType, "scanType");
                CleanListener l = listener;
                if (l != null) {
                    l.onTypeProgress(scanType, groupId, group);
                }
            }

            @Override
            public void onError(CleanError summary) {
                // Errors go to ScanTaskUtils, not to the listener.
                ScanTaskUtils.reportFailure(this, summary);
            }

            @Override
            public void onStatus(ScanType scanType, ScanRequest bundles, boolean finished) {
                // Status updates are only checked here and are not forwarded.
                ScanTaskUtils.checkScanArgs(this, scanType, bundles);
            }

            @Override
            public void report(ScanType scanType, java.util.ArrayList<JunkGroup> groups, boolean finished) {
                Intrinsics.checkNotNull(scanType, "scanType");
                // The groups and finished flag passed in are ignored, and the result is read again
                // from the cache, so an empty cache gives two empty buckets. No data bundle is
                // passed.
                TypedScanResult apk = ScanResultCache.INSTANCE.get(101);
                callback.onScanFinished(scanType, InternalScanType.APK, apk, null);
            }
        });
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNull(scanType, "scanType");
        // Set before the stop request so that the final report, if one arrives, carries the
        // stopped state.
        cancelled = true;
        ScanRegistry.deepClean.stopScan(ScanType.APK);
    }

    @Override
    public void saveCleanRules(java.util.ArrayList<ScanItem> items, ScanEventListener listener) {
        // Only registers the event listener through ScanTaskUtils.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNull(this, "this");
    }
}
