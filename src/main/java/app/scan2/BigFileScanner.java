/*
 * Produces the big-file group for the ScanControl contract, either from a cached result or by
 * running deepClean's BIG_FILE scan. startScan does nothing unless ScanEngine has a config.
 * Without a cached entry under 105, it marks the scanner busy and starts deepClean with an adapter
 * callback. The adapter forwards item, progress and type-progress events, and on report it keeps
 * only groups of type 1006. With a cache hit, it builds the 1006 group itself and feeds it through
 * the same adapter, so both paths end in the same filtering report, which clears scanning.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.CleanError;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;
import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import app.storage2.ScanResultCache;
import app.storage2.TypedScanResult;
import kotlin.collections.CollectionsKt;

/**
 * 大文件扫描器 — BIG_FILE 的 ScanControl 实现。
 */
public final class BigFileScanner implements ScanControl {

    /**
     * Set only on the live-scan path and cleared by the adapter's report; isScanning returns it
     * for any scan type.
     */
    public boolean scanning;
    /**
     * Raised by stopScan and reset by startScan; the adapter's report forwards this value.
     */
    public boolean cancelled;

    @Override
    public boolean isScanning(ScanType scanType) {
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> selectedItems,
            ScanEventListener scanEventListener) {
        // Only registers the listener through ScanTaskUtils; the selected items are not used.
        ScanTaskUtils.setScanListener(this, scanEventListener);
    }

    @Override
    public void startScan(ScanType scanType, final CleanListener listener) {
        // Returns silently without a config: no callback fires and neither flag changes.
        if (ScanEngine.INSTANCE.getConfig() == null) return;

        // onError and onStatus go to ScanTaskUtils, not the listener; the other events pass
        // through when the listener is non-null.
        ScanProgressReporter cb = new ScanProgressReporter() {
            @Override
            public void onError(CleanError summary) {
                ScanTaskUtils.reportFailure(this, summary);
            }

            @Override
            public void onItemFound(ScanType type, String path, long size, Bundle ext) {
                if (listener != null) listener.onItemFound(type, path, size, ext);
            }

            @Override
            public void onStatus(ScanType type, ScanRequest reporter, boolean oncePerPackage) {
                ScanTaskUtils.checkScanArgs(this, type, reporter);
            }

            @Override
            public void onTypeProgress(ScanType type, int groupType, JunkGroup group) {
                if (listener != null) listener.onTypeProgress(type, groupType, group);
            }

            @Override
            public void onProgress(ScanType type, int reason) {
                if (listener != null) listener.onProgress(type, reason);
            }

            // The scanner's cancelled field is forwarded, not the c argument supplied by the
            // caller.
            @Override
            public void report(ScanType type, ArrayList<JunkGroup> results, boolean c) {
                // 大文件只回传 BIG_FILE 分组
                ArrayList<JunkGroup> out = new ArrayList<>();
                if (results != null) {
                    for (JunkGroup g : results) {
                        // For example, results holding groups 1006 and 1009 forward a list with
                        // only the 1006 group; null results forward an empty list.
                        if (g.getGroupType() == 1006) out.add(g);
                    }
                }
                if (listener instanceof ScanProgressReporter) {
                    ((ScanProgressReporter) listener).report(type, out, cancelled);
                }
                // Cleared whether or not the listener is a reporter.
                scanning = false;
            }
        };

        cancelled = false;
        // A hit under 105 skips scanning entirely and is answered from the stored items.
        TypedScanResult cached = ScanResultCache.INSTANCE.get(105);
        SystemClock.elapsedRealtime();
        if (cached == null) {
            scanning = true;
            // Always scans BIG_FILE on deepClean, whatever scanType was passed in.
            ScanRegistry.deepClean.startScan(ScanType.BIG_FILE, cb);
        } else {
            // 已有缓存结果：直接汇总成分组回传
            CleanSummary summary = new CleanSummary();
            summary.setMaxItems(1006);
            for (app.storage2.ScanItem item : cached.items) {
                ScanItem scanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, item, null, 2, null);
                if (scanItem != null) {
                    summary.setTotalSize(summary.getTotalSize() + scanItem.getSize());
                    summary.setCount(summary.getCount() + scanItem.getCount());
                    summary.getItems().add(scanItem);
                }
            }
            JunkGroup junkGroup = new JunkGroup();
            junkGroup.setTitle("str_res_alis_bigfile_junk");
            junkGroup.setKey("str_res_alis_bigfile_junk");
            junkGroup.setGroupType(1006);
            junkGroup.setItems(summary.getItems());
            junkGroup.setTotalSize(summary.getTotalSize());
            junkGroup.setCount(summary.getCount());
            // Both calls run synchronously inside startScan, so the listener gets the cached group
            // before startScan returns; the group's type is 1006, so it passes the filter in
            // report.
            cb.onTypeProgress(scanType, junkGroup.getGroupType(), junkGroup);
            cb.report(scanType, CollectionsKt.arrayListOf(junkGroup), cancelled);
        }
    }

    @Override
    public void stopScan(ScanType scanType) {
        cancelled = true;
        // Stops BIG_FILE on deepClean regardless of the scanType argument.
        ScanRegistry.deepClean.stopScan(ScanType.BIG_FILE);
    }

    @Override
    public void setListener(CleanListener listener) {
        // 无需处理
    }
}
