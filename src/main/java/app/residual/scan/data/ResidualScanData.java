/*
 * Residual-scan result holder that supplies the sorting policy BaseScanData needs.
 */
package app.residual.scan.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.clean.model.JunkGroup;
import app.clean.model.group.DisplayGroupSorter;
import app.clean.model.group.GroupSorter;
import sdk.clean.api.ScanType;

/**
 * Residual scan results. Groups go through a DisplayGroupSorter whose config skips regrouping.
 */
public final class ResidualScanData extends BaseScanData {
    public ResidualScanData(ScanType scanType, ArrayList<JunkGroup> groups) {
        super(scanType, groups);
        Intrinsics.checkNotNullParameter(scanType, "scanType");
    }

    @Override
    public GroupSorter createSorter() {
        // Each call to getData or getSize builds its own sorter and filter.
        return new DisplayGroupSorter(new DefaultScanFilter());
    }
}
