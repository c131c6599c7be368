/*
 * Bridges a scan service to a CleanListener. startScan resets the flags, records a start time and
 * asks the service from AccelSampler.scanManagerService() to scan, passing a callback. That
 * callback forwards each found path as onItemFound. When the scan finishes, it turns the nodes in
 * StorageCaches.itemQueue5 into a CleanSummary and then into JunkGroup objects. Those groups are
 * sent one at a time through onTypeProgress, and as one list when the listener is also a
 * ScanProgressReporter. stopScan sets the cancelled flag that this final report reads, and the
 * finish callback clears the scanning flag.
 */
package app.scan2;

import android.os.Bundle;
import android.os.SystemClock;

import app.registry2.InternalScanType;
import app.registry2.ScanCallback;
import app.registry2.AccelSampler;
import app.registry2.ScanProgressReporter;
import app.scan.util.ScanTaskUtils;
import app.scan3.AudioScanService;
import app.storage2.StorageCaches;
import app.storage2.TypedScanResult;
import kotlin.jvm.internal.Intrinsics;
import app.clean.model.CleanSummary;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import sdk.clean.api.ScanType;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One set of flags serves every scan type, so a second startScan before the first finishes resets
 * cancelled and startTime, and the first onScanFinished clears scanning for both.
 */
public final class ScanController4 implements ScanControl {
    public boolean cancelled;
    public boolean scanning;
    public long startTime;

    @Override
    public boolean isScanning(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Ignores scanType and returns the single shared flag, which is true from startScan until
        // the next onScanFinished clears it.
        return this.scanning;
    }

    @Override
    public void saveCleanRules(ArrayList<ScanItem> arrayList, ScanEventListener scanEventListener) {
        // Hands this controller and the event listener to ScanTaskUtils for registration.
        ScanTaskUtils.setScanListener(this, scanEventListener);
    }

    @Override
    public void startScan(ScanType scanType, final CleanListener listener) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // Reset before the scan starts so that a stop from an earlier scan is not reported as a
        // cancellation of this one.
        this.cancelled = false;
        this.scanning = true;
        this.startTime = SystemClock.elapsedRealtime();
        // The anonymous callback reads this controller's cancelled and startTime fields when it
        // finishes, not when the scan starts.
        AccelSampler.scanManagerService().scan(scanType, new ScanCallback() {
            @Override
            public void onScanning(ScanType scanType, InternalScanType internalScanType, int i, String str, long j, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                Intrinsics.checkNotNullParameter(str, "scanPath");
                CleanListener cleanListener = listener;
                // The listener may be null, in which case each found path is dropped but the scan
                // keeps running.
                if (cleanListener != null) {
                    cleanListener.onItemFound(scanType, str, j, bundle);
                }
            }

            @Override
            public void onScanFinished(ScanType scanType, InternalScanType internalScanType, TypedScanResult typedScanResult, Bundle bundle) {
                Intrinsics.checkNotNullParameter(scanType, "scanType");
                Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
                CleanSummary cleanSummary = new CleanSummary();
                cleanSummary.setMaxItems(1008);
                cleanSummary.setItems(new ArrayList());
                // The total starts at zero and grows only by the sizes of items that end up with
                // at least one child.
                cleanSummary.setTotalSize(0L);
                // Build summary items from the queued nodes; a node without children (a single
                // video file) stands as its own only child.
                for (app.storage2.ScanItem next : StorageCaches.itemQueue5) {
                    ScanItem.Companion companion = ScanItem.Companion;
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    ScanItem item = ScanItem.Companion.toItemDefault(companion, next, null, 2, null);
                    if (item != null) {
                        item.setChildren(new ArrayList());
                        Iterable iterable = next.children != null ? next.children : java.util.Collections.singletonList(next);
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                ScanItem childItem = ScanItem.Companion.toItemDefault(ScanItem.Companion, (app.storage2.ScanItem) it.next(), null, 2, null);
                                if (childItem != null) {
                                    ArrayList children = item.getChildren();
                                    Intrinsics.checkNotNull(children);
                                    children.add(childItem);
                                }
                            }
                        }
                        Collection children2 = item.getChildren();
                        // An item whose children all fail conversion is left out and its size is
                        // not counted; for example, a node with two children that both convert to
                        // null yields an empty list and is skipped.
                        if (children2 != null && !children2.isEmpty()) {
                            cleanSummary.setTotalSize(cleanSummary.getTotalSize() + item.getSize());
                            cleanSummary.getItems().add(item);
                        }
                    }
                }
                ArrayList<JunkGroup> arrayList = new ArrayList<>();
                for (ScanItem scanItem : cleanSummary.getItems()) {
                    JunkGroup junkGroup = new JunkGroup();
                    junkGroup.setTitle(scanItem.getName());
                    String name = scanItem.getName();
                    // A missing name gives an empty key, while the title set above stays null.
                    if (name == null) {
                        name = "";
                    }
                    junkGroup.setKey(name);
                    junkGroup.setGroupType(scanItem.getType());
                    // The group is new, so its total simply equals the item size; an item of size
                    // 0 therefore produces a group that the check below drops.
                    junkGroup.setTotalSize(junkGroup.getTotalSize() + scanItem.getSize());
                    junkGroup.setItems(new ArrayList());
                    if (scanItem.getChildren() != null) {
                        ArrayList groupItems = junkGroup.getItems();
                        Intrinsics.checkNotNull(groupItems);
                        ArrayList children3 = scanItem.getChildren();
                        Intrinsics.checkNotNull(children3);
                        groupItems.addAll(children3);
                    }
                    if (junkGroup.getTotalSize() > 0) {
                        arrayList.add(junkGroup);
                    }
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long g2 = ScanController4.this.startTime;
                CleanListener cleanListener = listener;
                for (JunkGroup junkGroup2 : arrayList) {
                    if (cleanListener != null) {
                        cleanListener.onTypeProgress(scanType, junkGroup2.getGroupType(), junkGroup2);
                    }
                }
                CleanListener cleanListener2 = listener;
                // The cast succeeds only when the listener also implements ScanProgressReporter;
                // otherwise the full group list is never delivered, though the per-group progress
                // above still is.
                ScanProgressReporter scanProgressReporter = (ScanProgressReporter) (cleanListener2 instanceof ScanProgressReporter ? cleanListener2 : null);
                if (scanProgressReporter != null) {
                    // cancelled is read at this point, so a stopScan that lands before this line
                    // is reported and one that lands after it is not.
                    scanProgressReporter.report(scanType, arrayList, ScanController4.this.cancelled);
                }
                // Cleared only after all listener calls, so isScanning stays true while listeners
                // handle the results.
                ScanController4.this.scanning = false;
            }
        });
    }

    @Override
    public void stopScan(ScanType scanType) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        // The flag is set before the service is asked to cancel, so any finish callback that runs
        // after this line reports the scan as cancelled.
        this.cancelled = true;
        AccelSampler.scanManagerService().cancel(scanType);
    }

    @Override
    public void setListener(CleanListener cleanListener) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
