/*
 * Runs scans through a lazily fetched scan service and turns the results into one junk group for
 * the caller. startScan stores the clean listener, resets the shared flags and passes the callback
 * to the service. Found items go straight to the clean listener. The final result goes to the
 * ScanWorker, which is built with the summary updater and the finished handler. The finished
 * handler reports the groups and the cancel flag only when the clean listener is also a
 * ScanProgressReporter.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import app.scan.util.ScanTaskUtils;
import app.residual.scan.worker.ScanWorker;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

/**
 * Default implementation of {@link ScanControl}.
 * Starts a scan on the scan service, collects the worker's summary into
 * {@link #groups} and reports completion to the clean listener.
 */
public final class ScanController7 implements ScanControl {
    /**
     * One flag covers every scan type: startScan sets it, and the service callback or the finished
     * handler clears it.
     */
    public boolean scanning;
    /**
     * Guards the finished handler so that it reports at most once between two startScan calls.
     */
    public boolean finished;
    public CleanListener cleanListener;
    public long startTime;
    /**
     * Set by stopScan and copied into both sendScan and the report, so the receivers can tell a
     * cancelled scan from a completed one.
     */
    public boolean cancelled;
    // Result data lives here
    public ArrayList<JunkGroup> groups = new ArrayList<>();
    /**
     * The service is created only on first use, through DefaultResultsProvider, and is cast to
     * AudioScanService where it is used.
     */
    public final Lazy scanService = LazyKt.lazy(DefaultResultsProvider.INSTANCE);
    public final Function2<Integer, CleanSummary, Unit> summaryUpdater;
    public final ScanWorker worker;
    public final ScanCallback listener;

    public ScanController7() {
        // Summary update: rebuild the single group from the worker's summary
        summaryUpdater = (status, summary) -> {
            groups.clear();
            JunkGroup group = new JunkGroup();
            group.setViewType(101);
            group.setItems(summary.getItems());
            // Drop zero-size children, link the rest to their group.
            ArrayList<ScanItem> children = group.getItems();
            long totalSize = 0L;
            if (children != null) {
                for (ScanItem child : children) {
                    totalSize += child.getSize();
                }
            }
            group.setTotalSize(totalSize);
            if (children != null && !children.isEmpty() && group.getTotalSize() != 0L) {
                Iterator<ScanItem> it = children.iterator();
                while (it.hasNext()) {
                    ScanItem child = it.next();
                    if (child.getSize() == 0L) {
                        it.remove();
                        continue;
                    }
                    child.setGroup(group);
                }
            }
            groups.add(group);
            return Unit.INSTANCE;
        };
        // Finished callback: post final groups to the listener once per scan
        Function1<ScanType, Unit> finishedHandler = scanType -> {
            if (!finished) {
                finished = true;
                long elapsed = SystemClock.elapsedRealtime() - startTime;
                CleanListener current = cleanListener;
                ScanProgressReporter reporter = current instanceof ScanProgressReporter
                        ? (ScanProgressReporter) current : null;
                if (reporter != null) {
                    reporter.report(scanType, groups, cancelled);
                }
                scanning = false;
                // The cancel flag is cleared only after the report has carried its value.
                cancelled = false; // reset for next scan
            }
            return Unit.INSTANCE;
        };
        worker = new ScanWorker(summaryUpdater, finishedHandler);
        listener = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int seq,
                    String scanPath, long fileSize, Bundle result) {
                CleanListener current = cleanListener;
                if (current != null) {
                    current.onItemFound(scanType, scanPath, fileSize, result);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType,
                    TypedScanResult scanResult, Bundle extraBundle) {
                // Hand the scanner output to the worker.
                worker.sendScan(scanType, internalScanType, scanResult,
                        cleanListener, cancelled, extraBundle);
                scanning = false;
            }
        };
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        // The argument is not consulted, so this reports the single shared flag.
        return scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> groups, ScanEventListener listener) {
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        // The flags are reset before the scan starts. A finished flag left over from the last scan
        // would otherwise suppress this scan's report.
        cleanListener = listener;
        scanning = true;
        cancelled = false;
        finished = false;
        worker.reset();
        startTime = SystemClock.elapsedRealtime();
        ((AudioScanService) scanService.getValue()).scan(scanType, this.listener);
    }

    @Override
    public void stopScan(ScanType scanType) {
        // The flag is set before the service is told to cancel, so a finish callback that arrives
        // during the cancel already sees it.
        cancelled = true;
        ((AudioScanService) scanService.getValue()).cancel(scanType);
    }

    @Override
    public void setListener(CleanListener listener) {
        // Nothing to do; the listener is passed to start().
    }
}
