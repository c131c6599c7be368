/*
 * Runs scans through an AudioScanService and turns the finished results into grouped junk entries.
 * startScan records the listener, resets the flags and the worker, then asks the lazily fetched
 * service to scan, passing workerCallback. That callback forwards progress to the listener and
 * hands finished results to the ScanWorker, which is built with groupMerger and a completion
 * function. groupMerger rebuilds resultGroups from a summary, and the completion function reports
 * those groups once per scan to a listener that is also a ScanProgressReporter. stopScan sets
 * cancelled before cancelling the service, so results that arrive afterwards are passed on as
 * cancelled.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan3.AudioScanService;
import app.scan.util.ScanTaskUtils;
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
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

public final class ScanSession implements ScanControl {

    public final ScanWorker worker;

    public final ScanCallback workerCallback;

    public final Function2<Integer, CleanSummary, Unit> groupMerger;

    public final Lazy serviceLazy;


    /**
     * Only startScan assigns this, and it may be null; the progress callback skips forwarding when
     * it is null.
     */
    public CleanListener listener;

    /**
     * Taken from elapsedRealtime, which is monotonic, so the elapsed time computed at completion
     * is not affected by wall-clock changes.
     */
    public long startTime;
    public boolean scanning;
    public boolean cancelled;
    /**
     * Makes the completion run its report only once per scan; startScan clears it.
     */
    public boolean finished;
    /**
     * Keeps the same list instance throughout; each merge clears it and refills it, so the
     * reporter always receives the groups from the latest summary.
     */
    public ArrayList<JunkGroup> resultGroups;

    public ScanSession() {
        // The index argument is ignored. Items with an empty label are skipped, and the rest are
        // grouped by label plus type, with their sizes and counts summed and their children
        // appended.
        final class GroupMerger extends Lambda implements Function2 {
            @Override
            public Object invoke(Object index, Object result) {
                ((Number) index).intValue();
                CleanSummary displayedResult = (CleanSummary) result;
                Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
                // Clearing first stops groups from an earlier summary from piling up alongside the
                // new ones.
                ScanSession.this.resultGroups.clear();
                ArrayList<JunkGroup> groupList = ScanSession.this.resultGroups;

                ScanItem it;
                // A TreeMap keeps the groups sorted by key string, so "Music_0" comes before
                // "Music_5" in resultGroups.
                TreeMap groupsByKey = new TreeMap();
                Iterator iterator = displayedResult.getItems().iterator();

                while (iterator.hasNext()) {
                    it = (ScanItem) iterator.next();
                    String abbrev = it.getLabel();
                    if (!TextUtils.isEmpty(abbrev)) {
                        Intrinsics.checkNotNull(abbrev);
                        int type = it.getType();
                        Intrinsics.checkNotNullParameter(abbrev, "abbrev");
                        // Types 0, 1 and 2 share one group
                        if (type == 0 || type == 1 || type == 2) {
                            // For example, an item labelled "A" with type 1 and one labelled "A"
                            // with type 2 both map to the key "A_0" and are merged.
                            type = 0;
                        }

                        String key = abbrev + "_" + type;
                        Object existing = groupsByKey.get(key);
                        JunkGroup group;
                        if (existing == null) {
                            group = new JunkGroup();
                            // The group takes the original type of its first item, so a folded
                            // group can carry type 1 or 2 rather than 0.
                            group.setGroupType(it.getType());
                            group.setTitle(abbrev);
                            group.setKey(abbrev);
                            group.setItems(new ArrayList());
                            groupsByKey.put(key, group);
                        } else {
                            group = (JunkGroup) existing;
                        }

                        // For example, two items sized 100 and 250 under the same key give the
                        // group a total of 350.
                        group.setTotalSize(group.getTotalSize() + it.getSize());
                        group.setCount(group.getCount() + it.getCount());
                        // An item without children still adds to the size and count but
                        // contributes no entries to the group's items.
                        if (it.getChildren() != null) {
                            ArrayList children = group.getItems();
                            Intrinsics.checkNotNull(children);
                            ArrayList<ScanItem> itemChildren = it.getChildren();
                            Intrinsics.checkNotNull(itemChildren);
                            children.addAll(itemChildren);
                        }
                    }
                }

                // Copies the groups in key order after every item has been merged.
                groupList.addAll(new ArrayList(groupsByKey.values()));
                return Unit.INSTANCE;
            }

            GroupMerger() {
                super(2);
            }
        }

        // Finishes a scan. The first call after startScan reports the groups, and later calls do
        // nothing until the next start.
        final class ScanCompletion extends Lambda implements Function1 {
            @Override
            public Object invoke(Object param) {
                ScanType scanType = (ScanType) param;
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!ScanSession.this.finished) {
                    ScanSession.this.finished = true;
                    long elapsed = SystemClock.elapsedRealtime() - ScanSession.this.startTime;
                    CleanListener currentListener = ScanSession.this.listener;
                    ScanProgressReporter reporter;
                    // Only a listener that also implements ScanProgressReporter gets the final
                    // report; any other listener receives nothing here.
                    if (currentListener instanceof ScanProgressReporter) {
                        reporter = (ScanProgressReporter) currentListener;
                    } else {
                        reporter = null;
                    }

                    if (reporter != null) {
                        reporter.report(scanType, ScanSession.this.resultGroups, ScanSession.this.cancelled);
                    }

                    // Both flags are cleared after the report, so the reporter sees the cancelled
                    // value that applied to this scan.
                    ScanSession.this.scanning = false;
                    ScanSession.this.cancelled = false;
                }

                return Unit.INSTANCE;
            }

            ScanCompletion() {
                super(1);
            }
        }

        this.resultGroups = new ArrayList<>();
        this.groupMerger = (Function2) (new GroupMerger());
        // Lazy, so the service is fetched on the first start or stop and then reused.
        this.serviceLazy = LazyKt.lazy((Function0) AudioServiceProvider.INSTANCE);
        this.worker = new ScanWorker(this.groupMerger, (Function1) (new ScanCompletion()));
        this.workerCallback = (ScanCallback) (new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int progress, String scanPath, long scanned, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                CleanListener currentListener = ScanSession.this.listener;
                if (currentListener != null) {
                    // The progress percentage is not forwarded; only the path, the scanned count
                    // and the extras reach the listener.
                    currentListener.onItemFound(scanType, scanPath, scanned, extras);
                }

            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult typedResult, Bundle extras) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // Passes the current cancelled flag, so a result that arrives after stopScan is
                // handed to the worker as cancelled.
                ScanSession.this.worker.sendScan(scanType, internalScanType, typedResult, ScanSession.this.listener, ScanSession.this.cancelled, extras);
            }
        });
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Ignores scanType and returns the single flag shared by the whole session.
        return this.scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> selectedPaths, ScanEventListener listener) {
        // selectedPaths is not used; only the listener is passed on through ScanTaskUtils.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        this.listener = listener;
        this.scanning = true;
        this.cancelled = false;
        this.finished = false;
        // The reset happens before the service is asked to scan, so the worker is already reset
        // when the first result arrives.
        this.worker.reset();
        // The start time is taken right before the scan call, so the elapsed time covers only the
        // service's work.
        this.startTime = SystemClock.elapsedRealtime();
        ((AudioScanService) this.serviceLazy.getValue()).scan(scanType, this.workerCallback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before the cancel call, so any finish callback raised during
        // cancellation already sees cancelled as true.
        this.cancelled = true;
        ((AudioScanService) this.serviceLazy.getValue()).cancel(scanType);
    }

    @Override
    public void setListener(CleanListener l) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
