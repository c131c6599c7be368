/*
 * Runs one scan at a time. startScan resets the shared flags and the worker, then asks the lazily
 * obtained AudioScanService to scan, passing the inner ScanCallback. Progress for each item goes
 * straight to the current CleanListener. Each finished result goes to the ScanWorker along with
 * the listener and the cancellation flag. The worker is built with two lambdas: one regroups a
 * CleanSummary into the groups list, and one reports those groups once per scan. The scanning,
 * cancelled and resultsReported flags are shared by all these paths and are reset by every
 * startScan.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;
import app.residual.scan.worker.ScanWorker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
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

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class ScanController2 implements ScanControl {
    public final ScanWorker worker;
    /**
     * ResultsBuilder refills this list in place, and FinishHandler hands the same list object to
     * the reporter, so only its contents are replaced.
     */
    public ArrayList<JunkGroup> groups = new ArrayList();
    public boolean cancelled = false;
    /**
     * Guards FinishHandler so the reporter is called at most once between two startScan calls.
     */
    public boolean resultsReported = false;
    public boolean scanning = false;
    public final ScanCallback callback;
    public final Function2<Integer, CleanSummary, Unit> resultsBuilder;
    public CleanListener listener;
    public long startTime;
    public final Lazy<AudioScanService> scanServiceLazy;

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return this.scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> arrayList, ScanEventListener listener) {
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public ScanController2() {
        this.callback = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalType, int index, String scanPath, long totalSize, Bundle args) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalType, "internalScanType");
                Intrinsics.checkNotNullParameter(scanPath, "scanPath");
                CleanListener listener = ScanController2.this.listener;
                // When no listener is set, progress for found items is dropped silently.
                if (listener != null) {
                    listener.onItemFound(scanType, scanPath, totalSize, args);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalType, TypedScanResult result, Bundle args) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalType, "internalScanType");
                // Passes the value of cancelled at the moment this result arrives, so a stopScan
                // made earlier shows up in what the worker receives.
                ScanController2.this.worker.sendScan(scanType, internalType, result, ScanController2.this.listener, ScanController2.this.cancelled, args);

                ScanController2.this.scanning = false;
            }
        };

        final class ResultsBuilder extends Lambda implements Function2 {
            ResultsBuilder() {
                super(2);
            }

            @Override
            public Unit invoke(Object number, Object summary) {
                ((Number) number).intValue();
                CleanSummary result = (CleanSummary) summary;
                Intrinsics.checkNotNullParameter(result, "displayedResult");
                // Clearing first makes each call replace the previous grouping instead of adding
                // to it.
                ScanController2.this.groups.clear();
                ArrayList<JunkGroup> mGroups = ScanController2.this.groups;
                // TreeMap sorts by key string, and that sort order becomes the order of the groups
                // list.
                Map<String, JunkGroup> groupMap = new TreeMap();

                for (ScanItem item : result.getItems()) {
                    String abbrev = item.getLabel();
                    // Items with a null or empty label are skipped entirely and add nothing to any
                    // group.
                    if (!TextUtils.isEmpty(abbrev)) {
                        Intrinsics.checkNotNull(abbrev);
                        int type = item.getType();
                        Intrinsics.checkNotNullParameter(abbrev, "abbrev");
                        // Types 0, 1 and 2 are merged into one group per key
                        int baseType = type == 0 || type == 1 || type == 2 ? 0 : type;
                        // Example: label "A" with type 1 and label "A" with type 2 both map to
                        // "A_0" and share one group, while type 5 gives "A_5".
                        String groupKey = abbrev + "_" + baseType;
                        JunkGroup group = groupMap.get(groupKey);
                        if (group == null) {
                            group = new JunkGroup();
                            // The group keeps the raw type of the first item that created it, not
                            // the merged baseType.
                            group.setGroupType(item.getType());
                            group.setTitle(abbrev);
                            group.setKey(abbrev);
                            group.setItems(new ArrayList());
                            groupMap.put(groupKey, group);
                        }

                        // Count and size add up over every item merged under the key, and each
                        // item's children are appended to the group's items.
                        group.setCount(group.getCount() + item.getCount());
                        group.setTotalSize(group.getTotalSize() + item.getSize());
                        if (item.getChildren() != null) {
                            ArrayList<ScanItem> groupItems = group.getItems();
                            Intrinsics.checkNotNull(groupItems);
                            ArrayList<ScanItem> childItems = item.getChildren();
                            Intrinsics.checkNotNull(childItems);
                            groupItems.addAll(childItems);
                        }
                    }
                }
                mGroups.addAll(new ArrayList(groupMap.values()));
                return Unit.INSTANCE;
            }
        }

        this.resultsBuilder = new ResultsBuilder();


        final class FinishHandler extends Lambda implements Function1 {
            FinishHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object value) {
                ScanType scanType = (ScanType) value;
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                // Only the first call after startScan reports; later calls leave the flags
                // untouched.
                if (!ScanController2.this.resultsReported) {
                    ScanController2.this.resultsReported = true;
                    SystemClock.elapsedRealtime();

                    CleanListener listener = ScanController2.this.listener;

                    // Only a listener that also implements ScanProgressReporter receives the
                    // grouped result; the flags below are reset either way.
                    ScanProgressReporter query = listener instanceof ScanProgressReporter ? (ScanProgressReporter) listener : null;

                    if (query != null) {
                        query.report(scanType, ScanController2.this.groups, ScanController2.this.cancelled);
                    }

                    ScanController2.this.scanning = false;
                    ScanController2.this.cancelled = false;
                }

                return Unit.INSTANCE;
            }
        }

        // Both lambdas are handed to the worker, so the grouping and the one-time report run on
        // the worker's terms.
        this.worker = new ScanWorker(resultsBuilder, new FinishHandler());
        this.scanServiceLazy = LazyKt.lazy(ScannerProvider.INSTANCE);
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The listener is replaced on every scan, and a null listener is accepted, which just
        // suppresses callbacks.
        this.listener = listener;
        this.scanning = true;
        this.cancelled = false;
        // Resetting resultsReported lets FinishHandler report again for this new scan.
        this.resultsReported = false;

        this.worker.reset();
        this.startTime = SystemClock.elapsedRealtime();
        // The first access to the lazy value calls ScannerProvider, and later calls reuse the same
        // service.
        AudioScanService service = (AudioScanService) this.scanServiceLazy.getValue();

        service.scan(scanType, this.callback);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the service is cancelled so results delivered afterwards carry the cancelled
        // state; FinishHandler or the next startScan clears it.
        this.cancelled = true;
        AudioScanService service = (AudioScanService) this.scanServiceLazy.getValue();

        service.cancel(scanType);
    }
}
