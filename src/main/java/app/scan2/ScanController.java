/*
 * Runs one scan at a time through a lazily fetched AudioScanService and turns its callbacks into
 * grouped results for a CleanListener. startScan resets all shared state, records the listener and
 * start time, then hands scannerCallback to the service. Progress callbacks go straight to the
 * listener's onItemFound, while finished results go to the ScanWorker together with the current
 * cancel flag. The worker is built with GroupBuilder, which rebuilds the shared groups list from a
 * CleanSummary, and StartHandler, which reports that list once and clears the scanning and cancel
 * flags. All of these read and write the same mutable fields, so a new scan must begin with
 * startScan for them to be fresh.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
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

public final class ScanController implements ScanControl {

    /**
     * Takes each finished result from the service, holds the group-building and completion
     * callbacks, and is reset at every startScan.
     */
    public final ScanWorker worker;
    /**
     * Bridge passed to the audio service: per-item progress goes to the current listener, and
     * completion goes to the worker.
     */
    public final ScanCallback scannerCallback;

    /**
     * Set by startScan and may be null; only a listener that is also a ScanProgressReporter
     * receives the final groups.
     */
    public CleanListener listener;
    /**
     * One list object is reused for every scan: startScan and GroupBuilder clear and refill it in
     * place, and StartHandler passes this same list to report.
     */
    public ArrayList<JunkGroup> groups = new ArrayList<>();

    /**
     * elapsedRealtime is monotonic milliseconds since boot, so the start mark is unaffected by
     * wall-clock changes.
     */
    public long startTime;
    /**
     * True from startScan until StartHandler first runs, whichever scan type is asked about.
     */
    public boolean scanning;
    /**
     * Guards StartHandler so repeated completion calls for one scan report only once; cleared only
     * by startScan.
     */
    public boolean reported;
    /**
     * Set by stopScan and forwarded to the worker and reporter; cleared on start and after
     * reporting.
     */
    public boolean cancelRequested;

    /**
     * The service is looked up on the first startScan or stopScan and reused afterwards.
     */
    public final kotlin.Lazy audioServiceLazy =
            kotlin.LazyKt.lazy(AudioServiceLookup.INSTANCE);

    public final kotlin.jvm.functions.Function2<Integer, CleanSummary, kotlin.Unit> groupBuilder =
            new GroupBuilder();

    public ScanController() {
        // Built before the worker because the worker's constructor takes it.
        StartHandler onFinished = new StartHandler();

        worker = new ScanWorker(groupBuilder, onFinished);

        scannerCallback = new ScanCallback() {

            @Override
            public void onScanning(
                    ScanType scanType,
                    InternalScanType transformed,
                    int percentage,
                    String currentPath,
                    long itemsFound,
                    Bundle extraData
            ) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                        "scanType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformed,
                        "internalScanType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentPath,
                        "scanPath");
                // Reading the field once means the null check and the call use the same reference.
                CleanListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onItemFound(scanType, currentPath, itemsFound, extraData);
                }
            }

            @Override
            public void onScanFinished(
                    ScanType scanType,
                    InternalScanType internalScanType,
                    TypedScanResult result,
                    Bundle extraData) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                        "scanType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalScanType,
                        "internalScanType");
                // The cancel flag is passed as its value when this result arrives, not as a live
                // reference.
                worker.sendScan(scanType, internalScanType, result, listener, cancelRequested,
                        extraData);
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                "scanType");
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> groups,
                          ScanEventListener eventListener) {
        // Registers eventListener for this controller through ScanTaskUtils.
        ScanTaskUtils.setScanListener(this, eventListener);
    }

    @Override
    public void startScan(ScanType scanType,
                          CleanListener cleanListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                "scanType");
        // Every flag, the groups list and the worker are reset before the service call, so
        // callbacks from the new scan never see leftovers from the previous one.
        this.listener = cleanListener;
        scanning = true;
        cancelRequested = false;
        reported = false;
        groups.clear();
        worker.reset();
        startTime = SystemClock.elapsedRealtime();

        // The first call here triggers the lazy lookup through AudioServiceLookup.
        AudioScanService service = (AudioScanService) audioServiceLazy.getValue();
        service.scan(scanType, scannerCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                "scanType");
        // The flag is set before cancel, so any completion the service delivers while cancelling
        // already carries true.
        cancelRequested = true;
        ((AudioScanService) audioServiceLazy.getValue()).cancel(scanType);
    }

    @Override
    public void setListener(CleanListener cleanListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this, "this");
    }

    private final class GroupBuilder extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function2<Integer, CleanSummary, kotlin.Unit> {

        GroupBuilder() {
            super(2);
        }

        @Override
        public kotlin.Unit invoke(Integer position, CleanSummary displayedResult) {
            position.intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayedResult,
                    "displayedResult");
            // Clearing first makes each invocation replace the previous groups rather than append
            // to them.
            groups.clear();
            ArrayList<JunkGroup> results = groups;

            // TreeMap orders groups by their string key, so "Music_0" comes before "Music_3", and
            // both come before "Video_0".
            TreeMap<String, JunkGroup> groupMap = new TreeMap<>();

            for (ScanItem item : displayedResult.getItems()) {
                String key = item.getLabel();
                // Items with a null or empty label are dropped entirely, including their count and
                // size.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(
                        key);
                String abbrev = key;

                int typeGroup = item.getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abbrev,
                        "abbrev");
                // types 0 to 2 share one group
                if (typeGroup == 0 || typeGroup == 1 || typeGroup == 2) {
                    typeGroup = 0;
                }
                // Example: label "Music" with type 1 or 2 gives key "Music_0" and merges with type
                // 0, while type 3 gives "Music_3", a separate group.
                String groupKey = abbrev + "_" + typeGroup;

                JunkGroup group = groupMap.get(groupKey);
                if (group == null) {
                    group = new JunkGroup();
                    // The group type comes from whichever item created the group, so a merged 0 to
                    // 2 group can carry 0, 1 or 2.
                    group.setGroupType(item.getType());
                    group.setTitle(abbrev);
                    // Title and key are both the bare label, so groups that differ only in type
                    // share the same key.
                    group.setKey(abbrev);
                    group.setItems(new ArrayList<ScanItem>());
                    groupMap.put(groupKey, group);
                }
                // Count and size accumulate across every item merged into the group.
                group.setCount(group.getCount() + item.getCount());
                group.setTotalSize(group.getTotalSize() + item.getSize());
                // Items without children still add to count and size but contribute no entries to
                // the group's list.
                if (item.getChildren() != null) {
                    ArrayList<ScanItem> dest = group.getItems();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(
                            dest);
                    ArrayList<ScanItem> src = item.getChildren();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(
                            src);
                    dest.addAll(src);
                }
            }
            // Groups are appended in the TreeMap's key order.
            results.addAll(new ArrayList<>(groupMap.values()));
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class StartHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function1<ScanType, kotlin.Unit> {

        StartHandler() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(ScanType scanType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanType,
                    "scanType");
            // report the collected groups only once per scan
            if (!reported) {
                // Set before reporting, so a re-entrant completion call returns at the check
                // above.
                reported = true;
                SystemClock.elapsedRealtime();
                long startedMs = startTime;
                Object listenerWrapper = listener;
                // A listener that is not a ScanProgressReporter gets no groups, but the flags
                // below are still reset.
                ScanProgressReporter reporterRef =
                        listenerWrapper instanceof ScanProgressReporter
                                ? (ScanProgressReporter) listenerWrapper
                                : null;
                if (reporterRef != null) {
                    reporterRef.report(scanType, groups, cancelRequested);
                }
                // The scanning and cancel flags are cleared whether or not a report was sent;
                // reported stays true until the next startScan.
                scanning = false;
                cancelRequested = false;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

}
