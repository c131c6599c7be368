/*
 * Holds a scan's result groups and presents them as GroupData. Subclasses choose the ordering
 * through createSorter. getData and getSize each build a fresh sorter and sort the stored list,
 * and getSize then sums the sizes of the sorted groups.
 */
package app.residual.scan.data;

import java.util.ArrayList;

import app.scan4.ScanDefaults;
import app.scan.util.ScanTaskUtils;
import kotlin.jvm.internal.Intrinsics;
import app.clean.model.JunkGroup;
import app.clean.model.contract.GroupData;
import app.clean.model.group.GroupSorter;
import sdk.clean.api.ScanType;

public abstract class BaseScanData implements GroupData {
    public final ArrayList<JunkGroup> groups;
    public final ScanDefaults defaults;

    public BaseScanData(ScanType scanType, ArrayList<JunkGroup> groups) {
        // scanType is null-checked but not kept.
        Intrinsics.checkNotNullParameter(scanType,"scanType");
        this.groups = groups;
        this.defaults = new ScanDefaults();
    }

    @Override // app.clean.model.contract.GroupData
    public ArrayList<JunkGroup> getData() {
        // A new sorter is created on every call, so no sorter state carries between calls.
        return createSorter().sort(this.groups);
    }

    @Override // app.clean.model.contract.GroupData
    public long getSize() {
        return ScanTaskUtils.sumGroupSize(createSorter().sort(this.groups));
    }

    public abstract GroupSorter createSorter();
}
