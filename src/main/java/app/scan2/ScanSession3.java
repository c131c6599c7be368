/*
 * Runs a scan through a lazily created AudioScanService and turns its callbacks into CleanListener
 * events and grouped results. startScan stores the listener, resets the flags and the ScanWorker,
 * then starts the service with internalListener. Progress callbacks go straight to the listener,
 * while finish callbacks go to the ScanWorker. The worker holds groupMerger to rebuild groups and
 * a finisher to report the end. stopScan sets stopped, which reaches both the worker and the final
 * report, and finishing limits the end report to one per startScan.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.residual.scan.worker.ScanWorker;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanSession3 implements ScanControl {
    /**
     * Rebuilt from scratch by groupMerger and read by the finisher when it reports.
     */
    public ArrayList<JunkGroup> groups;
    public final ScanWorker scanWorker;
    public final ScanCallback internalListener;
    public CleanListener listener;
    public long startTime;
    public boolean scanning;
    /**
     * Set by stopScan and cleared by startScan and by the finisher after reporting.
     */
    public boolean stopped;
    /**
     * Set by the first finisher call and cleared only by startScan, so later finisher calls in
     * between do nothing.
     */
    public boolean finishing;
    public final Function2<Integer, CleanSummary, Unit> groupMerger;
    /**
     * Created through ScannerFactory on the first startScan or stopScan, then reused for every
     * later call.
     */
    public final Lazy scannerProvider;

    public ScanSession3() {
        this.groups = new ArrayList<>();
        this.scannerProvider = LazyKt.lazy(ScannerFactory.INSTANCE);

        // Groups items by label and normalized type, summing sizes and counts and concatenating
        // children, then replaces the contents of groups.
        final class ResultMerger extends Lambda implements Function2 {
            public ResultMerger() {
                super(2);
            }

            @Override
            public Object invoke(Object index, Object displayedResult) {
                ((Number) index).intValue();
                CleanSummary result = (CleanSummary) displayedResult;
                Intrinsics.checkNotNullParameter(result, "displayedResult");
                // Clearing first makes each call replace the previous result instead of appending
                // to it.
                ScanSession3.this.groups.clear();
                ArrayList<JunkGroup> target = ScanSession3.this.groups;
                // Sorted keys fix the output order: labels "b" and "a" give keys "b_0" and "a_3",
                // so the "a" group comes first.
                TreeMap<String, JunkGroup> map = new TreeMap<>();

                for (ScanItem item : result.getItems()) {
                    String path = item.getLabel();
                    // Items with a null or empty label are skipped and counted nowhere.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    Intrinsics.checkNotNull(path);
                    int type = item.getType();
                    Intrinsics.checkNotNullParameter(path, "abbrev");
                    // types 0, 1 and 2 share one group
                    if (type == 0 || type == 1 || type == 2) {
                        type = 0;
                    }
                    // For example, label "X" with types 1 and 2 both yields "X_0" and merges,
                    // while type 3 yields "X_3".
                    String key = path + "_" + type;

                    JunkGroup group = map.get(key);
                    if (group == null) {
                        group = new JunkGroup();
                        // The group keeps the unnormalized type of its first item, so a merged 0–2
                        // group may carry type 1 or 2.
                        group.setGroupType(item.getType());
                        group.setTitle(path);
                        group.setKey(path);
                        group.setItems(new ArrayList());
                        map.put(key, group);
                    }

                    group.setTotalSize(group.getTotalSize() + item.getSize());
                    group.setCount(group.getCount() + item.getCount());
                    if (item.getChildren() != null) {
                        ArrayList itemsList = group.getItems();
                        Intrinsics.checkNotNull(itemsList);
                        ArrayList children = item.getChildren();
                        Intrinsics.checkNotNull(children);
                        itemsList.addAll(children);
                    }
                }

                // Groups are added in the TreeMap's key order.
                target.addAll(new ArrayList(map.values()));
                return Unit.INSTANCE;
            }
        }

        this.groupMerger = new ResultMerger();

        // Sends the final report for a scan and marks the session idle.
        final class ScanFinisher extends Lambda implements Function1 {
            public ScanFinisher() {
                super(1);
            }

            @Override
            public Object invoke(Object scanType) {
                ScanType type = (ScanType) scanType;
                Intrinsics.checkNotNullParameter(type, "scanType");
                ScanSession3 session = ScanSession3.this;
                if (!session.finishing) {
                    session.finishing = true;
                    SystemClock.elapsedRealtime();
                    CleanListener listener = session.listener;

                    // Without a ScanProgressReporter no report is sent, but the flags below are
                    // still reset.
                    if (listener instanceof ScanProgressReporter) {
                        ScanProgressReporter reporter = (ScanProgressReporter) listener;
                        reporter.report(type, session.groups, session.stopped);
                    }

                    session.scanning = false;
                    session.stopped = false;
                }
                return Unit.INSTANCE;
            }
        }

        ScanFinisher finisher = new ScanFinisher();
        // The worker receives both callbacks and decides when to merge and when to finish.
        this.scanWorker = new ScanWorker(this.groupMerger, finisher);

        this.internalListener = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int index, String path, long count, Bundle extra) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(path, "scanPath");
                CleanListener l = ScanSession3.this.listener;
                if (l != null) {
                    l.onItemFound(scanType, path, count, extra);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle extra) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                ScanSession3 s = ScanSession3.this;
                s.scanWorker.sendScan(scanType, internalScanType, result, s.listener, s.stopped, extra);
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> selectedItems, ScanEventListener listener) {
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Listener and flags are set, and the worker reset, before the service starts, so
        // callbacks from this scan see fresh state.
        this.listener = listener;
        scanning = true;
        stopped = false;
        finishing = false;
        this.scanWorker.reset();
        startTime = SystemClock.elapsedRealtime();
        ((AudioScanService) this.scannerProvider.getValue()).scan(scanType, this.internalListener);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        stopped = true;
        ((AudioScanService) this.scannerProvider.getValue()).cancel(scanType);
    }
}
