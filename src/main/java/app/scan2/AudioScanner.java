/*
 * Bridges the ScanControl contract to AudioScanService. startScan clears the cancel flag, marks
 * the scanner busy and hands the service a callback. That callback forwards each found item to the
 * listener. When the service finishes, the callback folds its items into one JunkGroup and pushes
 * it through onTypeProgress, and through report when the listener is a ScanProgressReporter, then
 * clears the busy flag. stopScan raises the cancel flag and asks the service to cancel. The two
 * public flags are the only state shared between the control methods and the callback.
 */
package app.scan2;

import android.os.Bundle;

import java.util.ArrayList;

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
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import kotlin.collections.CollectionsKt;

/**
 * 音频扫描器（AUDIO 类型）。
 */
public final class AudioScanner implements ScanControl {

    /**
     * Set by stopScan and reset by startScan; the finish callback passes its value to report.
     */
    public boolean cancelled;
    /**
     * True from startScan until onScanFinished runs; isScanning ignores the scan type and returns
     * this one flag.
     */
    public boolean scanning;

    @Override
    public boolean isScanning(ScanType scanType) {
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> selectedItems,
            ScanEventListener scanEventListener) {
        // Only registers the listener through ScanTaskUtils; the selected items are not used here.
        ScanTaskUtils.setScanListener(this, scanEventListener);
    }

    @Override
    public void startScan(ScanType scanType, final CleanListener listener) {
        // Bound to this call's listener; a null listener only suppresses forwarding, and
        // onScanFinished still clears scanning.
        ScanCallback scanTaskListener = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalType, int mediaType, String scanPath, long size, Bundle ext) {
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, size, ext);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalType, TypedScanResult entry, Bundle ext) {
                ScanEngine.INSTANCE.getConfig();
                CleanSummary summary = new CleanSummary();
                // The value 1009 is stored here and later copied into the group type.
                summary.setMaxItems(1009);
                // A null entry or item list still produces a group, empty and with zero size and
                // count.
                Iterable<app.storage2.ScanItem> entryItems = entry == null ? null : entry.items;
                if (entryItems != null) {
                    for (app.storage2.ScanItem item : entryItems) {
                        // Items that convert to null are dropped and add nothing; for example,
                        // items of 10 and 20 bytes give a totalSize of 30.
                        ScanItem entryScanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, item, null, 2, null);
                        if (entryScanItem != null) {
                            summary.setTotalSize(summary.getTotalSize() + entryScanItem.getSize());
                            summary.setCount(summary.getCount() + entryScanItem.getCount());
                            summary.getItems().add(entryScanItem);
                        }
                    }
                }
                JunkGroup junkGroup = new JunkGroup();
                junkGroup.setTitle("str_res_alis_audio");
                junkGroup.setKey("str_res_alis_audio");
                junkGroup.setGroupType(summary.getMaxItems());
                junkGroup.setItems(summary.getItems());
                junkGroup.setTotalSize(summary.getTotalSize());
                junkGroup.setCount(summary.getCount());
                if (listener != null) {
                    listener.onTypeProgress(scanType, junkGroup.getGroupType(), junkGroup);
                }
                // Plain listeners get only onTypeProgress; only reporter listeners also receive
                // the one-element group list.
                if (listener instanceof ScanProgressReporter) {
                    ((ScanProgressReporter) listener).report(scanType, CollectionsKt.arrayListOf(junkGroup), cancelled);
                }
                // Cleared after both deliveries, so isScanning still reads true while the
                // listeners run.
                scanning = false;
            }
        };

        // Reset before the service starts, so a stop from an earlier run does not mark this run as
        // cancelled.
        cancelled = false;
        scanning = true;
        // 委托 AudioScanService 执行扫描
        AudioScanService svc = (AudioScanService) AccelSampler.audioEngine$delegate.getValue();
        svc.scan(scanType, scanTaskListener);
    }

    @Override
    public void stopScan(ScanType scanType) {
        // Raised before cancelling the service, so a finish callback triggered by the cancel
        // reports true.
        cancelled = true;
        AudioScanService svc = (AudioScanService) AccelSampler.audioEngine$delegate.getValue();
        svc.cancel(scanType);
    }

    @Override
    public void setListener(CleanListener listener) {
        // 无需处理
    }
}
