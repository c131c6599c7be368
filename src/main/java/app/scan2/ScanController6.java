/*
 * Runs one scan at a time on an audio scan service and turns its results into junk groups for a
 * listener. startScan resets the flags and worker, then asks the engine to scan with
 * engineListener. engineListener forwards each found path to the current listener and hands
 * finished results, with the stopped flag, to the worker. The worker is built with the merger,
 * which rebuilds the shared results list, and with a finish handler that reports that list once
 * per scan. The flags are plain fields with no locking.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.scan.util.ScanTaskUtils;
import app.registry2.ScanCallback;
import app.registry2.InternalScanType;
import app.registry2.ScanProgressReporter;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import app.residual.scan.worker.ScanWorker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;

public final class ScanController6 implements ScanControl {
    /**
     * Set by startScan and cleared by the finish handler, not by stopScan, so it stays true after
     * a stop until finishing runs.
     */
    public boolean scanning;
    /**
     * Set by stopScan so the worker and the final report can tell a cancelled scan from a complete
     * one.
     */
    public boolean stopped;
    /**
     * Makes the finish report happen at most once per scan; only startScan clears it.
     */
    public boolean finished;
    public CleanListener listener;
    /**
     * Refilled in place by the merger, so the finish handler always reads the latest grouping
     * through the same list object.
     */
    public ArrayList<JunkGroup> results = new ArrayList<>();
    public long startTime;
    /**
     * The engine is fetched on the first startScan or stopScan, not at construction.
     */
    public final Lazy<AudioScanService> engineProvider = LazyKt.lazy((Function0)EngineProvider.INSTANCE);
    public final Function2<Integer, CleanSummary, Unit> merger = new ResultMerger();
    public final ScanWorker worker;
    public final ScanCallback engineListener;

    /** Rebuilds {@link #results} by grouping the displayed items per abbreviation and category. */
    private final class ResultMerger extends Lambda implements Function2 {
        ResultMerger() {
            super(2);
        }

        /**
         * Generic bridge that unboxes the position and ignores it; only the displayed summary
         * shapes the groups.
         */
        public Object invoke(Object position, Object displayed) {
            this.invoke(((Number)position).intValue(), (CleanSummary)displayed);
            return Unit.INSTANCE;
        }

        public final void invoke(int position, CleanSummary displayedResult) {
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
            // Clearing first makes each call replace the previous grouping instead of adding to
            // it.
            ScanController6.this.results.clear();
            ArrayList<JunkGroup> target = ScanController6.this.results;
            // A TreeMap keeps the groups ordered by key text, so "a_0" comes before "b_3" in the
            // result.
            Map groups = (Map)(new TreeMap());
            Iterator iterator = displayedResult.getItems().iterator();

            while(iterator.hasNext()) {
                ScanItem item = (ScanItem)iterator.next();
                String abbrev = item.getLabel();
                // Items with a null or empty label are skipped and add nothing to any group.
                if (!TextUtils.isEmpty((CharSequence)abbrev)) {
                    Intrinsics.checkNotNull(abbrev);
                    int category = item.getType();
                    Intrinsics.checkNotNullParameter(abbrev, "abbrev");
                    // Categories 0 to 2 share one group per abbreviation.
                    switch(category) {
                        case 0:
                        case 1:
                        case 2:
                            // There is no break here, so control falls into the default branch
                            // with the category set to 0. For example, label "X" with type 1 gives
                            // key "X_0", while type 5 gives "X_5".
                            category = 0;
                        default:
                            String groupKey = abbrev + '_' + category;
                            JunkGroup group = (JunkGroup)groups.get(groupKey);
                            if (group == null) {
                                group = new JunkGroup();
                                // The group keeps the type of the first item that created it, so
                                // an "_0" group may carry type 0, 1 or 2.
                                group.setGroupType(item.getType());
                                group.setTitle(abbrev);
                                group.setKey(abbrev);
                                group.setItems(new ArrayList());
                                groups.put(groupKey, group);
                            }

                            // Sizes and counts add up over every item that shares the key.
                            group.setTotalSize(group.getTotalSize() + item.getSize());
                            group.setCount(group.getCount() + item.getCount());
                            // Items without children still add to size and count but add no
                            // entries to the group's list.
                            if (item.getChildren() != null) {
                                ArrayList groupItems = group.getItems();
                                Intrinsics.checkNotNull(groupItems);
                                ArrayList<ScanItem> children = item.getChildren();
                                Intrinsics.checkNotNull(children);
                                groupItems.addAll((Collection)children);
                            }
                    }
                }
            }

            // target is the results list itself, so the groups become visible to the finish
            // handler in key order.
            target.addAll((Collection)(new ArrayList(groups.values())));
        }
    }

    public ScanController6() {
        // Reports the collected groups once per scan and resets the scan state.
        final class FinishHandler extends Lambda implements Function1 {
            FinishHandler() {
                super(1);
            }

            public Object invoke(Object scanType) {
                this.invoke((ScanType)scanType);
                return Unit.INSTANCE;
            }

            public final void invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                // Later calls within the same scan do nothing until startScan clears the flag.
                if (!ScanController6.this.finished) {
                    ScanController6.this.finished = true;
                    SystemClock.elapsedRealtime();
                    long startedAt = ScanController6.this.startTime;
                    // Only a listener that also implements ScanProgressReporter receives the
                    // groups; the flags below are reset either way.
                    ScanProgressReporter finishListener = ScanController6.this.listener instanceof ScanProgressReporter ? (ScanProgressReporter)ScanController6.this.listener : null;
                    if (finishListener != null) {
                        finishListener.report(scanType, ScanController6.this.results, ScanController6.this.stopped);
                    }

                    // finished stays true here, which blocks any later report until the next
                    // startScan.
                    ScanController6.this.scanning = false;
                    ScanController6.this.stopped = false;
                }

            }
        }
        FinishHandler onFinished = new FinishHandler();
        // The worker receives both the merger and the finish handler, which connects merging and
        // reporting to the engine results.
        this.worker = new ScanWorker(this.merger, onFinished);
        this.engineListener = (ScanCallback)(new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int progress, String scanPath, long size, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                // The listener is read at each callback, so a null listener silently drops
                // progress updates.
                CleanListener currentListener = ScanController6.this.listener;
                if (currentListener != null) {
                    currentListener.onItemFound(scanType, scanPath, size, extras);
                }

            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // The stopped value passed here is read when the engine finishes, so it reflects
                // any stopScan made before that point.
                ScanController6.this.worker.sendScan(scanType, internalScanType, result, ScanController6.this.listener, ScanController6.this.stopped, extras);
            }
        });
    }

    /**
     * Listener, flags, worker reset and start time are all set before the engine is asked to scan,
     * so early callbacks see this scan's state rather than the previous one.
     */
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        this.scanning = true;
        this.stopped = false;
        this.finished = false;
        this.worker.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ((AudioScanService)this.engineProvider.getValue()).scan(scanType, this.engineListener);
    }

    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before cancelling so a finish callback raised by the cancellation already sees the
        // scan as stopped.
        this.stopped = true;
        ((AudioScanService)this.engineProvider.getValue()).cancel(scanType);
    }

    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // A single flag serves every scan type, so the argument only has to be non-null.
        return this.scanning;
    }

    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public void saveCleanRules(ArrayList<ScanItem> results, ScanEventListener listener) {
        // Delegates to ScanTaskUtils, passing this controller and the event listener.
        ScanTaskUtils.setScanListener(this, listener);
    }
}
