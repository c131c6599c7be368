/*
 * Runs one scan through a shared service and turns its per-type summaries into result groups for a
 * listener. startScan resets the flags, the group list and the worker, then starts the service
 * with callback. callback forwards each found path to the listener and hands each finished result,
 * with its scan mode raised to the configured level, to worker. The worker is built with onResult,
 * which filters a summary into a JunkGroup kept in results, and with a completion function that
 * reports results once and clears running.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import app.clean.ScanEngine;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.strings.JunkStrings;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import app.residual.scan.worker.ScanWorker;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class AsyncRequest implements ScanControl {
    /**
     * Set by stopScan and cleared by startScan and by the completion function; its current value
     * goes along with every finished result and the final report.
     */
    public boolean cancelled;
    /**
     * Guards the completion function so a scan is reported at most once until startScan clears it
     * again.
     */
    public boolean completed;
    public boolean running;
    public long startTime;
    public CleanListener listener;
    /**
     * Groups collected by onResult for the current scan; cleared at each startScan and handed
     * whole to the reporter at completion.
     */
    public final ArrayList<JunkGroup> results = new ArrayList();
    public final ScanWorker worker;
    public final ScanCallback callback;
    /**
     * getMaxItems of the summary serves as the group type; summaries whose type is in the listed
     * set produce no group and no listener call at all.
     */
    public final Function2<Integer, CleanSummary, Unit> onResult = new Function2<Integer, CleanSummary, Unit>() {
        @Override
        public Unit invoke(Integer scanTypeId, CleanSummary displayedResult) {
            int typeId = scanTypeId.intValue();
            Intrinsics.checkNotNullParameter(displayedResult, "displayedResult");
            ScanType scanType = ScanTaskUtils.fromScanTypeId(typeId);
            // These result types are not turned into groups
            if (displayedResult.getMaxItems() != 1008 && displayedResult.getMaxItems() != 1009
                    && displayedResult.getMaxItems() != 1010 && displayedResult.getMaxItems() != 1015
                    && displayedResult.getMaxItems() != 1018 && displayedResult.getMaxItems() != 1014
                    && displayedResult.getMaxItems() != 1011) {
                JunkGroup group = new JunkGroup();
                group.setGroupType(displayedResult.getMaxItems());
                group.setViewType(101);
                group.setTotalSize(displayedResult.getTotalSize());
                group.setItems(displayedResult.getItems());
                group.setSelectedSize(displayedResult.getFreedSize());
                int type = group.getGroupType();
                // The title is looked up from the group type, and checkNotNull throws if that
                // lookup gives null, so every kept type needs a name.
                group.setTitle(JunkStrings.INSTANCE.getResName(type));
                String name = group.getTitle();
                Intrinsics.checkNotNull(name);
                group.setTitle(name);
                if (group.getItems() != null) {
                    ArrayList<ScanItem> children = group.getItems();
                    Intrinsics.checkNotNull(children);
                    // A group is kept only with at least one child and a nonzero total, except
                    // type 1024, which is kept even at total 0.
                    if (!children.isEmpty() && (group.getTotalSize() != 0L || group.getGroupType() == 1024)) {
                        ArrayList<ScanItem> groupChildren = group.getItems();
                        Intrinsics.checkNotNull(groupChildren);
                        Iterator<ScanItem> childIterator = groupChildren.iterator();
                        Intrinsics.checkNotNullExpressionValue(childIterator, "groupItem.children!!.iterator()");
                        // For example, children of sizes 0 (type 5), 200 (type 5) and 0 (type
                        // 1024) leave the last two, each linked back to this group.
                        while (childIterator.hasNext()) {
                            ScanItem child = childIterator.next();
                            Intrinsics.checkNotNullExpressionValue(child, "childIterator.next()");
                            // Drop empty children unless they are of type 1024
                            if (child.getSize() == 0L && child.getType() != 1024) {
                                childIterator.remove();
                                continue;
                            }
                            child.setGroup(group);
                        }
                        // The group joins results before the listener is told, so results holds it
                        // whether or not a listener is set.
                        results.add(group);
                        CleanListener l = listener;
                        if (l == null) {
                            return Unit.INSTANCE;
                        }
                        l.onTypeProgress(scanType, group.getGroupType(), group);
                        return Unit.INSTANCE;
                    }
                }
                // Groups with no children or a zero total are not stored, but the listener still
                // hears of the type with a null group.
                CleanListener l = listener;
                if (l != null) {
                    l.onTypeProgress(scanType, group.getGroupType(), null);
                }
            }
            return Unit.INSTANCE;
        }
    };
    {
        final Function1<ScanType, Unit> onGroupsComplete = new Function1<ScanType, Unit>() {
            @Override
            public Unit invoke(ScanType scanType) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                if (!completed) {
                    completed = true;
                    long end = SystemClock.elapsedRealtime();
                    long duration = startTime;
                    // Only a listener that also implements ScanProgressReporter receives the
                    // collected groups; a plain CleanListener gets no final report here.
                    ScanProgressReporter reporter = (listener instanceof ScanProgressReporter)
                            ? (ScanProgressReporter) listener : null;
                    if (reporter != null) {
                        reporter.report(scanType, results, cancelled);
                    }
                    // Clearing running makes isScanning false; clearing cancelled keeps a stop
                    // request from carrying into the next scan.
                    running = false;
                    cancelled = false;
                }
                return Unit.INSTANCE;
            }
        };
        // Field initializers run in declaration order, so onResult already exists when the worker
        // is built here.
        this.worker = new ScanWorker(onResult, onGroupsComplete);
        this.callback = new ScanCallback() {
            @Override public void onScanning(ScanType scanType, InternalScanType internalScanType, int type, String scanPath, long total, Bundle ext) {
                Intrinsics.checkNotNullParameter(scanType, "scanType"); Intrinsics.checkNotNullParameter(internalScanType, "internalScanType"); Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                CleanListener l = listener; if (l != null) l.onItemFound(scanType, scanPath, total, ext);
            }
            @Override public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult result, Bundle ext) {
                Intrinsics.checkNotNullParameter(scanType, "scanType"); Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                // A non-null result whose scan mode is below the configured file level is raised
                // to that level; a higher mode is left as is.
                if (result != null && result.scanMode < ScanEngine.INSTANCE.getConfig().getScanFileLevel()) result.scanMode = ScanEngine.INSTANCE.getConfig().getScanFileLevel();
                // listener and cancelled are read now, so a stop made before this call reaches the
                // worker with this result.
                worker.sendScan(scanType, internalScanType, result, listener, cancelled, ext);
            }
        };
    }

    /**
     * The scan type is only null-checked; the answer comes from the single running flag shared by
     * all types.
     */
    @Override public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return running;
    }
    /**
     * The list is not used; only the event listener is registered against this object through
     * ScanTaskUtils.
     */
    @Override public void saveCleanRules(ArrayList<ScanItem> list, ScanEventListener listener2) {
        ScanTaskUtils.setScanListener(this, listener2);
    }

    @Override public void startScan(ScanType scanType, CleanListener listener2) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // State is reset before the service starts so callbacks from the new scan see fresh flags
        // and completion can fire again.
        listener = listener2; running = true; cancelled = false; completed = false;
        results.clear(); worker.reset(); startTime = SystemClock.elapsedRealtime();
        ScanEngine.INSTANCE.eventListeners().forEach(l -> l.onScanStart(scanType));
        ((AudioScanService) AccelSampler.fastEngine$delegate.getValue()).scan(scanType, callback);
    }

    /**
     * Only checks this against null; the listener field is set by startScan, not here.
     */
    @Override public void setListener(CleanListener listener2) { Intrinsics.checkNotNullParameter(this, "this"); }
    @Override public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Setting cancelled before asking the service to stop means any result finished afterwards
        // reaches the worker marked as cancelled.
        cancelled = true;
        ((AudioScanService) AccelSampler.fastEngine$delegate.getValue()).cancel(scanType);
    }
}
