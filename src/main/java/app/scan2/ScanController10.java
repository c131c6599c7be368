/*
 * Drives one scan through a deep-scan service and turns its per-type results into a list of junk
 * groups. startScan resets all shared state, notifies the engine's event listeners and hands the
 * callback to the service. The callback forwards found items to the listener and passes finished
 * results to the worker. The worker was built with the result handler and the stop handler. When
 * run, the result handler builds a group from a summary, keeps it and reports progress. The stop
 * handler sends one final report and clears the scanning flag, so the same fields must be reset by
 * startScan before each new scan.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import app.storage2.TypedScanResult;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import app.scan.util.ScanTaskUtils;
import app.residual.scan.worker.ScanWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.clean.ScanEngine;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.strings.JunkStrings;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScanController10 implements ScanControl {

    public final ScanWorker worker;

    public final ScanCallback callback;

    /**
     * May be null; every read of it checks for null before calling it.
     */
    public CleanListener listener;

    /**
     * Collects the groups from every type of one scan; startScan clears it, and the stop handler
     * passes it to the final report.
     */
    public final ArrayList<JunkGroup> groups = new ArrayList();

    /**
     * Set true only in startScan and set false only in the stop handler.
     */
    public boolean scanning;

    public long startTime;

    /**
     * Keeps the stop handler from reporting twice in one scan; startScan sets it back to false.
     */
    public boolean reported;

    public final Function2<Integer, CleanSummary, Unit> resultHandler;

    /**
     * Set by stopScan and passed both to the worker and to the final report; startScan and the
     * stop handler clear it.
     */
    public boolean cancelled;


    public ScanController10() {
        super();

        // ===== 结果处理 =====

        final class ResultHandler extends Lambda<Unit> implements Function2<Integer, CleanSummary, Unit> {
            ResultHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer source, CleanSummary displayedResult) {
                // The integer is a scan type id, mapped to a ScanType for the listener; the group
                // type comes from the summary's getMaxItems.
                int caller = source;
                ScanController10 controller = ScanController10.this;
                ScanType scanType = ScanTaskUtils.fromScanTypeId(caller);

                // Results of these types are not turned into groups.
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
                    group.setTitle(JunkStrings.INSTANCE
                            .getResName(group.getGroupType()));
                    group.setTitle(group.getTitle());
                    if (group.getItems() != null) {
                        ArrayList<ScanItem> children = group.getItems();
                        // A group is kept if it has items and a non-zero total size, or if its
                        // type is 1024, which may total zero.
                        if (!children.isEmpty() && (group.getTotalSize() != 0L || group.getGroupType() == 1024)) {
                            children = group.getItems();
                            Iterator<ScanItem> iterator = children.iterator();

                            while(iterator.hasNext()) {
                                ScanItem it = iterator.next();
                                // Drops zero-size items unless their type is 1024; for example,
                                // items of sizes 0 and 5 with type 10 leave only the 5-byte item,
                                // which then points back to the group.
                                if (it.getSize() == 0L && it.getType() != 1024) {
                                    iterator.remove();
                                } else {
                                    it.setGroup(group);
                                }
                            }

                            // The group is stored before the listener check, so it reaches the
                            // final report even with no listener.
                            controller.groups.add(group);
                            CleanListener instance2 = controller.listener;
                            if (instance2 == null) {
                                return Unit.INSTANCE;
                            }

                            instance2.onTypeProgress(scanType, group.getGroupType(), group);
                            return Unit.INSTANCE;
                        }
                    }

                    // Reached when the group has no items or is dropped for a zero total; the
                    // listener still gets progress for that type, with a null group.
                    CleanListener currentListener = controller.listener;
                    if (currentListener != null) {
                        currentListener.onTypeProgress(scanType, group.getGroupType(), null);
                    }
                }

                return Unit.INSTANCE;
            }
        }
        this.resultHandler = new ResultHandler();
        this.worker = new ScanWorker(this.resultHandler, new StopHandler());
        this.callback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int progress,
                                String scanPath, long size, Bundle bundle) {
                CleanListener currentListener = ScanController10.this.listener;
                if (currentListener != null) {
                    currentListener.onItemFound(scanType, scanPath, size, bundle);
                }

            }


            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType,
                                TypedScanResult typedResult, Bundle bundle) {
                if (typedResult != null) {
                    // Tags a non-null result with the configured deep-scan file level; a null
                    // result is still forwarded.
                    typedResult.scanMode = ScanEngine.INSTANCE.getConfig().getDeepScanFileLevel();
                }

                ScanController10 controller = ScanController10.this;
                // Sends the listener and cancel flag as they are when this type finishes.
                controller.worker.sendScan(scanType, internalScanType, typedResult, controller.listener, controller.cancelled, bundle);
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        // Ignores its argument and reports whether any scan is running.
        return this.scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> list, ScanEventListener key) {
        // Only registers the key through ScanTaskUtils for this controller.
        ScanTaskUtils.setScanListener(this, key);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        // All state is reset before the service starts, so callbacks from the new scan never see
        // groups or flags left from the previous one.
        this.listener = listener;
        this.scanning = true;
        this.cancelled = false;
        this.groups.clear();
        this.reported = false;
        worker.reset();
        this.startTime = SystemClock.elapsedRealtime();
        ScanEngine.INSTANCE.eventListeners().forEach(l -> l.onScanStart(scanType));
        ((AudioScanService)AccelSampler.deepEngine$delegate.getValue()).scan(scanType, this.callback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        // The flag is set before the service is asked to cancel, so results forwarded after this
        // point carry it.
        this.cancelled = true;
        ((AudioScanService)AccelSampler.deepEngine$delegate.getValue()).cancel(scanType);
    }

    private final class StopHandler extends Lambda<Unit> implements Function1<ScanType, Unit> {
        StopHandler() {
            super(1);
        }

        @Override
        public Unit invoke(ScanType scanType) {
            ScanProgressReporter reporter;
            if (!reported) {
                reported = true;
                long perfCacheBuilderInUpload = SystemClock.elapsedRealtime() - startTime;
                CleanListener fe = listener;
                // Only a listener that also implements ScanProgressReporter gets the final report
                // with the groups.
                if (fe instanceof ScanProgressReporter) {
                    reporter = (ScanProgressReporter)fe;
                } else {
                    reporter = null;
                }

                if (reporter != null) {
                    reporter.report(scanType, groups, cancelled);
                }

                // The flags are cleared even when there is no reporter, which ends the scan as far
                // as isScanning is concerned.
                scanning = false;
                cancelled = false;
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * The argument is ignored; the listener is only set by startScan.
     */
    @Override
    public void setListener(CleanListener listener) {
        // Nothing to do here.
    }
}
