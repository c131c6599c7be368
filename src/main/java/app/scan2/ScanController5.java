/*
 * Runs a scan through a lazily obtained service, passes progress to the current CleanListener, and
 * builds grouped results when a scan finishes. startScan resets the flags and the worker, records
 * the start time, then hands scanCallback to the service. onScanning forwards each found item to
 * the listener, while onScanFinished passes the result to the worker together with the stop flag.
 * groupBuilder merges displayed items by name and type into the shared results list, and the
 * worker's completion lambda reports that list through ScanProgressReporter. The scanning,
 * stopRequested and resultReported flags are shared between these paths and are cleared at the
 * start of each scan.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import app.scan.util.ScanTaskUtils;
import app.residual.scan.worker.ScanWorker;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanController5 implements ScanControl {
    public CleanListener listener;
    public boolean scanning;
    public long startTime;
    public boolean stopRequested;
    public boolean resultReported;
    public ArrayList<JunkGroup> results = new ArrayList<>();

    public final Function2<Integer, CleanSummary, Unit> groupBuilder;
    public final ScanWorker worker;

    /**
     * The service is resolved on first use, in startScan or stopScan, from the sampler's delegate
     * and cast to AudioScanService.
     */
    public final Lazy<AudioScanService> audioServiceLazy = LazyKt.lazy(() -> (AudioScanService) AccelSampler.lineEngine$delegate.getValue());

    public final ScanCallback scanCallback;

    public ScanController5() {
        // Rebuilds results from scratch on each call: items with empty names are skipped, and the
        // rest are merged into groups ordered by map key string, because a TreeMap sorts by key.
        this.groupBuilder = (index, displayedResult) -> {
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
            results.clear();
            ArrayList<JunkGroup> groups = results;
            TreeMap<String, JunkGroup> groupMap = new TreeMap<>();

            for (ScanItem item : displayedResult.getItems()) {
                String key = item.getName();
                if (TextUtils.isEmpty(key)) continue;
                Intrinsics.checkNotNull(key);

                int type = item.getType();
                Intrinsics.checkNotNullParameter(key, "abbrev");
                // Types 0, 1 and 2 share one group per name.
                if (type == 0 || type == 1 || type == 2) type = 0;

                // The key combines the name with the normalized type, so "Cache" with type 1 and
                // "Cache" with type 2 both become "Cache_0", while type 3 gives a separate
                // "Cache_3".
                String mapKey = key + "_" + type;
                JunkGroup group = groupMap.get(mapKey);
                if (group == null) {
                    group = new JunkGroup();
                    // The group type comes from the first item seen for a key rather than from the
                    // normalized type, so a group that merges types 1 and 2 keeps whichever type
                    // arrived first.
                    group.setGroupType(item.getType());
                    group.setTitle(key);
                    group.setKey(key);
                    group.setItems(new ArrayList<>());
                    groupMap.put(mapKey, group);
                }

                // Counts and sizes add up across every item merged into a group; for example,
                // items of size 100 and 250 give a totalSize of 350.
                group.setCount(group.getCount() + item.getCount());
                group.setTotalSize(group.getTotalSize() + item.getSize());

                if (item.getChildren() != null) {
                    ArrayList<ScanItem> children = group.getItems();
                    Intrinsics.checkNotNull(children);
                    ArrayList<ScanItem> itemChildren = item.getChildren();
                    Intrinsics.checkNotNull(itemChildren);
                    children.addAll(itemChildren);
                }
            }

            // results was cleared at the start of this call, so afterwards it holds exactly the
            // groups built here.
            groups.addAll(new ArrayList<>(groupMap.values()));
            return Unit.INSTANCE;
        };

        this.worker = new ScanWorker(groupBuilder, (it) -> {
            Intrinsics.checkNotNullParameter(it, "scanType");
            // The resultReported flag lets each scan report at most once until the next startScan
            // resets it.
            if (!resultReported) {
                resultReported = true;
                long endTime = SystemClock.elapsedRealtime();
                long elapsed = endTime - startTime;

                // A listener that doesn't implement ScanProgressReporter gets no final report, but
                // scanning and stopRequested are still cleared.
                ScanProgressReporter reporter = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;
                if (reporter != null) {
                    reporter.report(it, results, stopRequested);
                }

                scanning = false;
                stopRequested = false;
            }
            return Unit.INSTANCE;
        });

        this.scanCallback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType,
                                   int progress, String currentPath, long totalSize, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(currentPath, "scanPath");

                CleanListener l = listener;
                if (l != null) {
                    l.onItemFound(scanType, currentPath, totalSize, extras);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType,
                                   TypedScanResult result, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // The current stop flag travels with each finished result, so a result that
                // arrives after stopScan carries true.
                worker.sendScan(scanType, internalScanType, result, listener,
                        stopRequested, extras);
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The scan type is ignored here, because a single flag covers every type.
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> rules, ScanEventListener listener) {
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        this.scanning = true;
        this.stopRequested = false;
        this.resultReported = false;
        // The worker is reset before the start time is taken and before the service starts, so it
        // is cleared before the new scan can deliver callbacks.
        worker.reset();
        this.startTime = SystemClock.elapsedRealtime();
        audioServiceLazy.getValue().scan(scanType, scanCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before cancelling, so results delivered while the cancel is in progress
        // already carry it.
        stopRequested = true;
        audioServiceLazy.getValue().cancel(scanType);
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
