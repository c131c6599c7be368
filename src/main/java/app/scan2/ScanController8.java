/*
 * Runs a scan through the scan manager service and reports the finished result to the listener as
 * a single download group. startScan clears stopped, sets running, records startTime and hands the
 * service a callback. The callback forwards each scanned path as onItemFound and, when the scan
 * finishes, totals the items and clears running. stopScan sets stopped and asks the service to
 * cancel. One running flag and one stopped flag serve every scan type.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import app.storage2.StorageCaches;
import app.storage2.TypedScanResult;
import app.clean2.PathHelpers;
import app.scan.util.ScanTaskUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class ScanController8 implements ScanControl {

    /**
     * Set from elapsedRealtime each time startScan runs.
     */
    public long startTime;
    /**
     * True from startScan until the callback's onScanFinished; stopScan does not clear it.
     */
    public boolean running;
    /**
     * Set by stopScan and cleared by the next startScan; a ScanProgressReporter listener receives
     * it when the scan finishes.
     */
    public boolean stopped;

    public ScanController8() {
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNull(scanType,"scanType");
        // The scan type is not consulted, so every type gets the same answer.
        return running;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> items, ScanEventListener listener) {
        // The items are ignored; only the listener is registered.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void startScan(final ScanType scanType, final CleanListener listener) {
        Intrinsics.checkNotNull(scanType,"scanType");
        ScanCallback callback = new ScanCallback() {

            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType,
                                   int level, String scanPath,
                                   long scanFileSize, Bundle extras) {
                Intrinsics.checkNotNull(scanType,"scanType");
                Intrinsics.checkNotNull(internalScanType,"internalScanType");
                Intrinsics.checkNotNull(scanPath,"scanPath");
                // With a null listener the scanned paths are dropped.
                if (null != listener) {
                    listener.onItemFound(scanType, scanPath, scanFileSize, extras);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult scanResult, Bundle extras) {
                Intrinsics.checkNotNull(scanType,"scanType");
                Intrinsics.checkNotNull(internalScanType,"internalScanType");
                ScanEngine.INSTANCE.getConfig();
                CleanSummary summary = new CleanSummary();
                summary.setMaxItems(1010);
                // A result that is present supplies its own list, which may itself be null.
                ArrayList<app.storage2.ScanItem> found = null != scanResult ? scanResult.items : null;
                if (null == scanResult) {
                    // The storage walk hands on no result (app/mediascan/CallbackForwarder) and
                    // leaves what it found in the type queues of StorageCaches: the files under a
                    // download folder are taken from there.
                    found = new ArrayList<>();
                    // An item held in two queues is added twice, and the queue order sets the item
                    // order.
                    for (Collection<app.storage2.ScanItem> queue : Arrays.asList(StorageCaches.itemQueue8, StorageCaches.itemQueue10,
                            StorageCaches.itemQueue5, StorageCaches.itemQueue6, StorageCaches.itemQueue11, StorageCaches.itemQueue3)) {
                        for (app.storage2.ScanItem item : queue) {
                            if (inDownloadFolder(item)) found.add(item);
                        }
                    }
                }
                // A null item list still produces a group, with zero size, zero count and no
                // items.
                if (null != found) {
                    for (app.storage2.ScanItem item : found) {
                        // trailing arguments select the default value of the third parameter
                        ScanItem scanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, item, null, 2, null);
                        // Items that toItemDefault maps to null add nothing to the size or the
                        // count.
                        if (null != scanItem) {
                            // Items of 100 and 250 bytes with counts 1 and 3 give a total size of
                            // 350 and a count of 4.
                            summary.setTotalSize(summary.getTotalSize() + scanItem.getSize());
                            summary.setCount(summary.getCount() + scanItem.getCount());
                            summary.getItems().add(scanItem);
                        }
                    }
                }
                JunkGroup group = new JunkGroup();
                group.setTitle("str_res_alis_download");
                group.setKey("str_res_alis_download");
                group.setTitle(group.getTitle());
                group.setItems(summary.getItems());
                group.setTotalSize(summary.getTotalSize());
                group.setCount(summary.getCount());
                SystemClock.elapsedRealtime();
                if (listener != null) {
                    listener.onTypeProgress(scanType, group.getGroupType(), group);
                }
                // A listener that is also a ScanProgressReporter gets onTypeProgress first, then
                // report with a one-group list.
                if (listener instanceof ScanProgressReporter) {
                    ((ScanProgressReporter) listener).report(scanType, CollectionsKt.arrayListOf(new JunkGroup[]{group}), stopped);
                }
                // Because running is cleared only here, a cancelled scan reads as running until
                // the service delivers this call.
                ScanController8.this.running = false;
            }
        };

        // The flags are set before the service is called, so a finish delivered during scan()
        // still leaves running false.
        stopped = false;
        this.running = true;
        startTime = SystemClock.elapsedRealtime();
        AccelSampler.scanManagerService().scan(scanType, callback);

    }

    /** A file under one of the download folders at the storage root that the walk knows (app/scan/FileScanner). */
    private static boolean inDownloadFolder(app.storage2.ScanItem item) {
        // The prefix test is a plain string match, and it keeps items without a path from reaching
        // relativeFirstDir.
        if (item.path == null || !item.path.startsWith(item.rootPath)) return false;
        // Lowercasing with Locale.ROOT makes "Download", "DOWNLOADS" and "UCDownloads" all match.
        String top = PathHelpers.PathUtils.INSTANCE.relativeFirstDir(item.rootPath, item.path).toLowerCase(Locale.ROOT);
        return top.equals("download") || top.equals("downloads") || top.equals("ucdownloads");
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNull(scanType,"scanType");
        stopped = true;
        // The cancel targets the given type, but stopped is one flag for all types.
        AccelSampler.scanManagerService().cancel(scanType);
    }

    @Override
    public void setListener(CleanListener listener) {
        // No listener is kept; the callbacks use the one passed to startScan.
        Intrinsics.checkNotNull(this,"this");
    }
}
