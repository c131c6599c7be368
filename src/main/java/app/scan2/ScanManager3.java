/*
 * Runs a scan of one ScanType through a service that is created on first use, and turns its
 * finished results into grouped totals. Per-item progress from the service's callback goes
 * straight to the current CleanListener. Finished results go to a ScanWorker, which holds the
 * merge function that rebuilds the groups and the finish function that reports them. The listener
 * and the scanning, stopRequested and completed flags are shared by all of these, and startScan
 * resets them so the class can be used again.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.residual.scan.worker.ScanWorker;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ScanManager3 implements ScanControl {
    /**
     * The service is built only when first read, in startScan or stopScan, and is then reused for
     * every later scan.
     */
    public final Lazy<Object> scanCallbackLazy = LazyKt.lazy(ScannerLazyProvider.INSTANCE);
    public final Function2<Integer, CleanSummary, Unit> mergeResults;
    public final ScanCallback scanCallback;
    public ArrayList<JunkGroup> groups;
    public CleanListener listener;
    public boolean scanning;
    public boolean stopRequested;
    public long startTimeMillis;
    public final ScanWorker worker;
    /**
     * Makes the finish function report at most once per scan; only startScan sets it back to
     * false.
     */
    public boolean completed;

    public ScanManager3() {
        this.groups = new ArrayList<>();
        final class MergeResultsFunction extends Lambda implements Function2 {
            MergeResultsFunction() {
                super(2);
            }

            @Override
            public Object invoke(Object chunkIndex, Object result) {
                ((Number) chunkIndex).intValue();
                CleanSummary displayedResult = (CleanSummary) result;
                Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
                // Each call replaces the groups with a grouping of this summary alone, so totals
                // never carry over from an earlier call.
                groups.clear();
                ArrayList<JunkGroup> arrayList = groups;
                // The TreeMap orders groups by key as a string, so "Logs_10" comes before
                // "Logs_3".
                TreeMap treeMap = new TreeMap();
                for (ScanItem scanItem : displayedResult.getItems()) {
                    String key = scanItem.getLabel();
                    // Items with an empty or null label are dropped, and their count and size are
                    // not added to any group.
                    if (!TextUtils.isEmpty(key)) {
                        Intrinsics.checkNotNull(key);
                        int type = scanItem.getType();
                        Intrinsics.checkNotNullParameter(key, "abbrev");
                        StringBuilder sb = new StringBuilder();
                        sb.append(key);
                        sb.append('_');
                        // types 0, 1 and 2 share one group
                        if (type == 0 || type == 1 || type == 2) {
                            type = 0;
                        }
                        // Example: label "Logs" with type 1 or 2 gives key "Logs_0" and joins the
                        // type 0 group, while type 3 gives "Logs_3".
                        sb.append(type);
                        String sb2 = sb.toString();
                        JunkGroup junkGroup = (JunkGroup)treeMap.get(sb2);
                        if (junkGroup == null) {
                            junkGroup = new JunkGroup();
                            // The group keeps the type of the item that created it, so a "_0"
                            // group can carry type 0, 1 or 2.
                            junkGroup.setGroupType(scanItem.getType());
                            junkGroup.setTitle(key);
                            junkGroup.setKey(key);
                            junkGroup.setItems(new ArrayList());
                            treeMap.put(sb2, junkGroup);
                        }
                        junkGroup.setCount(junkGroup.getCount() + scanItem.getCount());
                        junkGroup.setTotalSize(junkGroup.getTotalSize() + scanItem.getSize());
                        // Items with null children still add their count and size; they just add
                        // no entries to the group's item list.
                        if (scanItem.getChildren() != null) {
                            ArrayList<ScanItem> items = junkGroup.getItems();
                            Intrinsics.checkNotNull(items);
                            ArrayList<ScanItem> children = scanItem.getChildren();
                            Intrinsics.checkNotNull(children);
                            items.addAll(children);
                        }
                    }
                }
                // Appends the groups in key order to the list that was cleared above.
                arrayList.addAll(new ArrayList(treeMap.values()));
                return Unit.INSTANCE;
            }
        }
        this.mergeResults = new MergeResultsFunction();
        final class ScanFinishedFunction extends Lambda implements Function1 {
            ScanFinishedFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object type) {
                ScanType scanType = (ScanType) type;
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!completed) {
                    completed = true;
                    SystemClock.elapsedRealtime();
                    CleanListener cleanListener = listener;
                    // Only a listener that also implements ScanProgressReporter receives the final
                    // groups; any other listener gets nothing when the scan finishes.
                    ScanProgressReporter reporter = cleanListener instanceof ScanProgressReporter ? (ScanProgressReporter)cleanListener : null;
                    if (reporter != null) {
                        reporter.report(scanType, groups, stopRequested);
                    }
                    // Cleared after the report, so isScanning stays true until the listener has
                    // been given the groups.
                    scanning = false;
                    stopRequested = false;
                }
                return Unit.INSTANCE;
            }
        }
        this.worker = new ScanWorker(this.mergeResults, new ScanFinishedFunction());
        this.scanCallback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int phase, String path, long count, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(path, "scanPath");
                CleanListener cleanListener = listener;
                if (cleanListener != null) {
                    cleanListener.onItemFound(scanType, path, count, bundle);
                }
            }
            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // Passes the stop flag as it stands when the result arrives, so results that come
                // after stopScan are marked as stopped.
                worker.sendScan(
                    scanType,
                    internalScanType,
                    result,
                    listener,
                    stopRequested,
                    bundle
                );
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Ignores scanType, because one flag covers every type.
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> scanResults, ScanEventListener onCompleteCallback) {
        // Registers the callback with ScanTaskUtils for this manager.
        ScanTaskUtils.setScanListener(this, onCompleteCallback);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The listener is stored only here, so a new scan replaces whichever listener the previous
        // scan used.
        this.listener = listener;
        this.scanning = true;
        this.stopRequested = false;
        // Resetting the flags and the worker before the scan starts keeps a finished earlier scan
        // from blocking this scan's report.
        this.completed = false;
        this.worker.reset();
        this.startTimeMillis = SystemClock.elapsedRealtime();
        ((AudioScanService)scanCallbackLazy.getValue()).scan(scanType, scanCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before cancel, so any result that arrives while cancelling is sent to the worker as
        // stopped.
        stopRequested = true;
        ((AudioScanService)scanCallbackLazy.getValue()).cancel(scanType);
    }

    @Override
    public void setListener(CleanListener cleanListener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
