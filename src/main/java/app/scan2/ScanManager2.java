/*
 * Runs one scan through the shared AudioScanService and turns its typed results into JunkGroups
 * for a CleanListener. startScan resets the shared state (stop flag, running flag, counter and
 * group list), then hands the service an anonymous ScanCallback. onScanning forwards each scanned
 * file to the listener, while onScanFinished flattens a result of type 133, 134 or 135 into one
 * group, appends it to groups and reports that group. Once three results have been counted, a
 * listener that is a ScanProgressReporter receives the whole list plus the stop flag, and running
 * drops to false. stopScan sets the stop flag and asks the service to cancel the same scan type.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.strings.JunkStrings;
import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.ScanProgressReporter;
import app.registry2.AccelSampler;
import kotlin.jvm.internal.Intrinsics;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.TypedScanResult;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs scans through AudioScanService and collects the resulting groups.
 */
public final class ScanManager2 implements ScanControl {

    /**
     * Holds one group per finished result of the current scan; startScan clears it, and the final
     * report receives this same list object rather than a separate list.
     */
    public final ArrayList<JunkGroup> groups = new ArrayList<>();
    /**
     * Set true by startScan and false only when the third result arrives; isScanning returns it
     * whatever scan type is asked about, and stopScan does not clear it.
     */
    public boolean running;
    /**
     * Counts results seen since the last startScan; only a count of exactly 3 triggers the final
     * report, so a fourth result would not report again.
     */
    public AtomicInteger completedCount = new AtomicInteger(0);
    /**
     * Passed as the last argument of the final report; stopScan sets it and startScan resets it.
     */
    public boolean stopRequested;

    public ScanManager2() {
    }

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        return running;
    }

    @Override
    public void setListener(CleanListener listener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void startScan(ScanType scanType, CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");

        stopRequested = false;
        running = true;
        SystemClock.elapsedRealtime();

        // Reset before the callback is created, so results of the new scan count from zero and the
        // group list holds only this scan's groups.
        completedCount.set(0);
        groups.clear();

        // One callback instance serves the whole scan; because onScanFinished is synchronized on
        // it, raising the counter, adding the group and checking for three happen as one step per
        // result.
        ScanCallback core = new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int progress, String currentFile, long bytesScanned, Bundle result) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(currentFile, "scanPath");

                // The listener may be null; per-file progress is then dropped, but results are
                // still collected.
                if (listener != null) {
                    listener.onItemFound(scanType, currentFile, bytesScanned, result);
                }
            }

            @Override
            public synchronized void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult typedScanResult, Bundle result) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");

                // The three results come from three threads: one at a time, so only the third reports.
                // Counted as soon as a result arrives, before any processing, so a result that
                // yields no items, or one that throws further down, still counts toward the
                // completion check of three.
                ScanManager2.this.completedCount.incrementAndGet();

                // The initial group type is replaced further down by the type that getGroupForType
                // maps from the result's own type.
                JunkGroup audioGroup = new JunkGroup();
                audioGroup.setGroupType(101);

                // A null result yields null items, which skips every flattening branch and leaves
                // audioItems empty.
                Iterable<app.storage2.ScanItem> items = (typedScanResult == null) ? null : typedScanResult.items;
                long groupSize = 0;
                ArrayList<ScanItem> audioItems = new ArrayList<>();

                // Example: a type 133 result with one entry holding children A and B, where A has
                // three sub-entries, becomes two items: A with three sub-items and B with an empty
                // list. groupSize is A's size plus B's size.
                if (typedScanResult != null && typedScanResult.type == 133 && items != null) {
                    // Flatten: each entry's children become items, their children become sub-items
                    for (app.storage2.ScanItem fake : items) {
                        if (fake.children == null) continue;
                        for (app.storage2.ScanItem child : fake.children) {
                            ScanItem item = ScanItem.Companion.toItemDefault(ScanItem.Companion, child, null, 2, null);
                            if (item == null) continue;
                            item.setChildren(new ArrayList<ScanItem>());

                            if (child.children != null) {
                                for (app.storage2.ScanItem grandChild : child.children) {
                                    ScanItem grandScanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, grandChild, null, 2, null);
                                    if (grandScanItem == null) continue;
                                    ArrayList<ScanItem> children = item.getChildren();
                                    if (children == null) continue;
                                    children.add(grandScanItem);
                                }
                            }

                            // Only top-level item sizes are added here; sub-item sizes are not
                            // added separately.
                            groupSize += item.getSize();
                            audioItems.add(item);
                        }
                    }
                } else if (typedScanResult != null && typedScanResult.type == 135 && items != null) {
                    // Flatten: each entry's children become items, their children become sub-items
                    for (app.storage2.ScanItem fake : items) {
                        if (fake.children == null) continue;
                        for (app.storage2.ScanItem child : fake.children) {
                            ScanItem item = ScanItem.Companion.toItemDefault(ScanItem.Companion, child, null, 2, null);
                            if (item == null) continue;

                            // A dark or bright photo has no sub-entries and keeps no child list, so
                            // the delete (CleanItemBuilder) takes its own path.
                            if (child.children != null) {
                                item.setChildren(new ArrayList<ScanItem>());
                                for (app.storage2.ScanItem grandChild : child.children) {
                                    ScanItem grandScanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, grandChild, null, 2, null);
                                    if (grandScanItem == null) continue;
                                    ArrayList<ScanItem> children = item.getChildren();
                                    if (children == null) continue;
                                    children.add(grandScanItem);
                                }
                            }

                            groupSize += item.getSize();
                            audioItems.add(item);
                        }
                    }
                } else if (typedScanResult != null && typedScanResult.type == 134 && items != null) {
                    // Flatten:
                    for (app.storage2.ScanItem fake : items) {
                        // Only entries of type 34 are flattened
                        if (fake.category != 34) continue;
                        if (fake.children == null) continue;
                        for (app.storage2.ScanItem child : fake.children) {
                            ScanItem item = ScanItem.Companion.toItemDefault(ScanItem.Companion, child, null, 2, null);
                            if (item == null) continue;
                            // As in the 133 branch, every item gets a list here, empty when the
                            // child has no sub-entries.
                            item.setChildren(new ArrayList<ScanItem>());
                            if (child.children != null) {
                                for (app.storage2.ScanItem grandChild : child.children) {
                                    ScanItem grandScanItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, grandChild, null, 2, null);
                                    if (grandScanItem == null) continue;
                                    ArrayList<ScanItem> children = item.getChildren();
                                    // Here a null child list throws instead of being skipped as in
                                    // the other two branches.
                                    Intrinsics.checkNotNull(children);
                                    children.add(grandScanItem);
                                }
                            }
                            groupSize += item.getSize();
                            audioItems.add(item);
                        }
                    }
                }

                // This runs after the counter was raised, so a null result throws here with no
                // group added, yet it still counts toward three.
                Intrinsics.checkNotNull(typedScanResult);
                // The mapped group type selects a name from JunkStrings, and that name becomes
                // both title and key; a null title throws at the check below.
                audioGroup.setGroupType(ScanItem.Companion.getGroupForType(typedScanResult.type));
                int id = audioGroup.getGroupType();
                audioGroup.setTitle(JunkStrings.INSTANCE.getResName(id));
                final String key = audioGroup.getTitle();
                Intrinsics.checkNotNull(key);
                audioGroup.setKey(key);

                audioGroup.setTotalSize(groupSize);
                audioGroup.setItems(audioItems);

                // Groups are appended in the order results arrive, so their order in the list
                // depends on which thread finishes first.
                ScanManager2.this.groups.add(audioGroup);

                // Each group goes to the listener as soon as it is built, before the completion
                // check.
                if (listener != null) listener.onTypeProgress(scanType, audioGroup.getGroupType(), audioGroup);

                // Completion: all three results have arrived
                if (ScanManager2.this.completedCount.get() == 3) {
                    // A listener that is not a ScanProgressReporter gets no final report, only the
                    // per-group calls, but running still becomes false.
                    if (listener instanceof ScanProgressReporter) {
                        ((ScanProgressReporter) listener).report(scanType, ScanManager2.this.groups, ScanManager2.this.stopRequested);
                    }
                    ScanManager2.this.running = false;
                }
            }
        };

        // The service is read from AccelSampler's imageEngine$delegate holder; stopScan reads it
        // from the same holder before cancelling.
        AudioScanService audioScanService = (AudioScanService) AccelSampler.imageEngine$delegate.getValue();
        audioScanService.scan(scanType, core);
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> selection, ScanEventListener listener) {
        // Only registers the listener through ScanTaskUtils; the selection is not read here.
        ScanTaskUtils.setScanListener(this, listener);
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Set before the cancel call, so a final report produced after cancelling carries true.
        stopRequested = true;
        AudioScanService audioScanService = (AudioScanService) AccelSampler.imageEngine$delegate.getValue();
        audioScanService.cancel(scanType);
    }
}
