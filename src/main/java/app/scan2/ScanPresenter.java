/*
 * Runs a scan of one type on a lazily obtained engine and turns its callbacks into listener
 * events. Per-item progress goes straight to the listener. Finished results go to a ScanWorker,
 * which uses groupBuilder to merge items into groups and onResult to report them once. The flags
 * listener, canceled, finished and scanning are shared by all these callbacks, so startScan must
 * reset them before the engine starts calling back.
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.residual.scan.worker.ScanWorker;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ScanPresenter implements ScanControl {

    public final ScanWorker worker;
    public final ScanCallback scanCallback;
    /**
     * The engine is created on the first startScan or stopScan call, and later calls reuse that
     * instance.
     */
    public final Lazy engineLazy = LazyKt.lazy(ScanEngineProvider.INSTANCE);
    public CleanListener listener;
    /**
     * Set by stopScan, passed to the worker and reporter, and cleared again once a result has been
     * reported.
     */
    public boolean canceled;
    public long startTime;
    /**
     * Guards onResult so that only one report is made per scan; startScan clears it.
     */
    public boolean finished;
    public boolean scanning;

    /**
     * Rebuilt in place each time groupBuilder runs, so the reporter always receives this same list
     * object.
     */
    public ArrayList<JunkGroup> groups = new ArrayList<>();
    public final Function2<Integer, CleanSummary, Unit> groupBuilder;

    public ScanPresenter() {
        groupBuilder = new Function2<Integer, CleanSummary, Unit>() {
            @Override
            public Unit invoke(Integer status, CleanSummary result) {
                Intrinsics.checkNotNullParameter(result, "displayedResult");
                // Earlier groups are dropped, so the list reflects only the latest summary.
                groups.clear();

                ArrayList<JunkGroup> buckets = groups;
                // A TreeMap keeps the output sorted by key string, that is, by category and then
                // by level.
                TreeMap<String, JunkGroup> grouped = new TreeMap<>();

                for (ScanItem item : result.getItems()) {
                    String category = item.getName();
                    // Items with a null or empty name are skipped entirely.
                    if (!TextUtils.isEmpty(category)) {
                        Intrinsics.checkNotNull(category);
                        int level = item.getLevel();
                        Intrinsics.checkNotNullParameter(category, "abbrev");
                        // levels 0 to 2 share one group
                        if (level == 0 || level == 1 || level == 2) {
                            level = 0;
                        }
                        // For example, name "cache" at level 1 gives key "cache_0", while level 3
                        // gives "cache_3".
                        String key = category + "_" + level;

                        JunkGroup group = grouped.get(key);
                        if (group == null) {
                            group = new JunkGroup();
                            // The group type is the raw level of the first item that creates the
                            // group, so a "_0" group may carry type 1 or 2.
                            group.setGroupType(item.getLevel());
                            group.setTitle(category);
                            group.setKey(category);
                            group.setItems(new ArrayList<>());
                            grouped.put(key, group);
                        }

                        // Totals add up across items that share a key, so sizes 100 and 50 give
                        // 150.
                        group.setTotalSize(group.getTotalSize() + item.getSize());
                        group.setCount(group.getCount() + item.getCount());

                        // Items without children still count toward the totals but add no child
                        // entries.
                        if (item.getChildren() != null) {
                            ArrayList<ScanItem> target = group.getItems();
                            Intrinsics.checkNotNull(target);
                            ArrayList<ScanItem> source = item.getChildren();
                            Intrinsics.checkNotNull(source);
                            target.addAll(source);
                        }
                    }
                }

                // buckets and groups are the same list, so this fills groups.
                buckets.addAll(new ArrayList<>(grouped.values()));
                return Unit.INSTANCE;
            }
        };

        Function1<ScanType, Unit> onResult = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (finished) return Unit.INSTANCE;
                finished = true;

                SystemClock.elapsedRealtime();

                CleanListener l = listener;
                // Only a listener that also implements ScanProgressReporter receives the grouped
                // results.
                ScanProgressReporter reporter = l instanceof ScanProgressReporter ? (ScanProgressReporter) l : null;
                if (reporter != null) {
                    reporter.report(scanType, groups, canceled);
                }

                // Both flags are cleared after reporting, so isScanning returns false and the next
                // scan does not start out canceled.
                scanning = false;
                canceled = false;
                return Unit.INSTANCE;
            }
        };

        worker = new ScanWorker(groupBuilder, onResult);

        scanCallback = new ScanCallback() {
            @Override
            public void onScanning(ScanType type, InternalScanType internal, int phase, String path, long size, Bundle extras) {
                Intrinsics.checkNotNullParameter(type, "scanType");
                Intrinsics.checkNotNullParameter(internal, "internalScanType");
                Intrinsics.checkNotNullParameter(path, "scanPath");
                CleanListener l = listener;
                if (l != null) {
                    l.onItemFound(type, path, size, extras);
                }
            }

            @Override
            public void onScanFinished(ScanType type, InternalScanType internal, TypedScanResult result, Bundle extras) {
                Intrinsics.checkNotNullParameter(type, "scanType");
                Intrinsics.checkNotNullParameter(internal, "internalScanType");
                // Passes the listener and canceled flag as they stand when the engine finishes.
                worker.sendScan(type, internal, result, listener, canceled, extras);
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scan type is ignored, because a single flag covers every type.
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> results, ScanEventListener callback) {
        ScanTaskUtils.setScanListener(this, callback);
    }

    @Override
    public void setListener(CleanListener callback) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void startScan(ScanType scanType, CleanListener callback) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The listener and flags are set and the worker is reset before the engine starts, because
        // the callbacks read this state.
        listener = callback;
        scanning = true;
        canceled = false;
        finished = false;
        worker.reset();
        startTime = SystemClock.elapsedRealtime();
        AudioScanService engine = (AudioScanService) engineLazy.getValue();
        engine.scan(scanType, scanCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the engine is told to cancel, so a finish callback that follows sees the scan
        // as canceled.
        canceled = true;
        AudioScanService engine = (AudioScanService) engineLazy.getValue();
        engine.cancel(scanType);
    }

}
