/*
 * Runs a scan through a lazily obtained AudioScanService and turns what it finds into JunkGroups
 * for display. startScan resets the session flags and the worker, then hands scanCallback to the
 * service. Progress events go straight to the current listener, while finished results go to the
 * ScanWorker together with the listener and the stopped flag. The worker is built with
 * resultBuilder, which rebuilds groups from a CleanSummary, and a finish handler, which reports
 * groups once per scan and clears the flags. The fields listener, scanning, stopped, reported and
 * startTime are shared state across these paths.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan3.AudioScanService;
import app.scan.util.ScanTaskUtils;
import app.storage2.TypedScanResult;
import app.residual.scan.worker.ScanWorker;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scan coordinator that delegates to the scan service.
 * Merges displayed results into JunkGroups (key_viewType) for UI display.
 */
public final class ScanSession2 implements ScanControl {

    /**
     * Filled by ScannerHolder on the first getValue, so the service is not fetched until the first
     * start or stop.
     */
    public final Lazy scannerLazy;

    public final Function2<Integer, CleanSummary, Unit> resultBuilder;
    public final ScanCallback scanCallback;
    /**
     * Rebuilt in place by resultBuilder; this same list instance is what the finish handler passes
     * to the reporter.
     */
    public ArrayList<JunkGroup> groups;
    /**
     * Guards the finish handler so a scan is reported at most once; startScan clears it again.
     */
    public boolean reported;
    public boolean scanning;
    public CleanListener listener;
    public long startTime;
    public boolean stopped;
    public final ScanWorker worker;

    public ScanSession2() {
        Lazy lazy;
        groups = new ArrayList<>();

        lazy = LazyKt.lazy(ScannerHolder.INSTANCE);
        scannerLazy = lazy;

        final class ResultBuilder extends Lambda implements Function2 {
            public ResultBuilder() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                CleanSummary displayedResult = (CleanSummary) o1;
                Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
                // Cleared first so each summary replaces the previous grouping rather than adding
                // to it.
                groups.clear();
                
                ArrayList<JunkGroup> target = groups;
                
                // A TreeMap yields the groups sorted by their string key, so Apps_0 comes before
                // Cache_0.
                TreeMap<String, JunkGroup> groupMap = new TreeMap<>();

                for (ScanItem item : displayedResult.getItems()) {
                    String key = item.getLabel();
                    // Items with a null or empty label are left out of every group.
                    if (!TextUtils.isEmpty(key)) {
                        Intrinsics.checkNotNull(key);
                        int viewType = item.getType();
                        Intrinsics.checkNotNullParameter(key, "abbrev");
                        // view types 0, 1 and 2 share one group
                        if (viewType == 0 || viewType == 1 || viewType == 2) {
                            viewType = 0;
                        }
                        // Example: label Cache with types 1 and 2 both give Cache_0 and merge,
                        // while type 3 gets its own Cache_3 group.
                        String groupKey = key + "_" + viewType;

                        JunkGroup group = groupMap.get(groupKey);
                        if (group == null) {
                            group = new JunkGroup();
                            // The group keeps the raw type of the item that created it, not the
                            // collapsed 0.
                            group.setViewType(item.getType());
                            group.setTitle(key);
                            group.setKey(key);
                            group.setItems(new ArrayList<>());
                            groupMap.put(groupKey, group);
                        }
                        
                        // Counts and sizes add up over all items that share a key; two items with
                        // counts 3 and 5 give a group count of 8.
                        group.setCount(group.getCount() + item.getCount());
                        group.setTotalSize(group.getTotalSize() + item.getSize());
                        if (item.getChildren() != null) {
                            ArrayList items = group.getItems();
                            Intrinsics.checkNotNull(items);
                            ArrayList<ScanItem> childItems = item.getChildren();
                            Intrinsics.checkNotNull(childItems);
                            items.addAll(childItems);
                        }
                    }
                }
                
                ArrayList merged = new ArrayList<>(groupMap.values());
                target.addAll(merged);
                
                return Unit.INSTANCE;
            }
        }
        resultBuilder = new ResultBuilder();

        final class FinishHandler extends Lambda implements Function1 {
            public FinishHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                ScanType scanType = (ScanType) o;
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                
                // Further finish calls for the same scan do nothing until startScan clears
                // reported.
                if (!reported) {
                    reported = true;
                    long duration = SystemClock.elapsedRealtime() - startTime;

                    CleanListener currentListener = listener;
                    // Only a listener that also implements ScanProgressReporter receives the
                    // groups; any other listener gets no report here.
                    ScanProgressReporter reportTarget = (ScanProgressReporter) ((currentListener instanceof ScanProgressReporter) ? currentListener : null);
                    if (reportTarget != null) {
                        reportTarget.report(scanType, groups, stopped);
                    }
                    
                    // The flags are cleared only on the first finish, so isScanning stays true
                    // until then.
                    scanning = false;
                    stopped = false;
                }
                return Unit.INSTANCE;
            }
        }
        FinishHandler finishHandler = new FinishHandler();

        worker = new ScanWorker(resultBuilder, finishHandler);

        scanCallback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int position, String scanPath, long interval, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // Progress that arrives while no listener is set is dropped.
                CleanListener dispatchTarget = listener;
                if (dispatchTarget != null) {
                    dispatchTarget.onItemFound(scanType, scanPath, interval, extras);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // Reads stopped at the moment of delivery, so a stopScan made before the service
                // finishes reaches the worker.
                worker.sendScan(scanType, internalScanType, result, listener, stopped, extras);
            }
        };

    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // A single flag covers all scan types; the argument is only null-checked.
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> list, ScanEventListener rule) {
        // The list is not used; only this session and the rule are passed on.
        ScanTaskUtils.setScanListener(this, rule);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        // The flags are reset before the service starts, so callbacks from this scan see a fresh
        // state and the finish handler can report again.
        scanning = true;
        stopped = false;
        reported = false;

        worker.reset();
        // The start time is taken right before the scan begins, after the worker reset.
        startTime = SystemClock.elapsedRealtime();

        ((AudioScanService) scannerLazy.getValue()).scan(scanType, scanCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");

        // Set before cancel, so any finish that the cancellation triggers carries stopped as true.
        stopped = true;

        ((AudioScanService) scannerLazy.getValue()).cancel(scanType);
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
