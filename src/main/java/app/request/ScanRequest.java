/*
 * Carries a scan type and junk groups and supplies them as residual-scan group data on request.
 */
package app.request;

import java.util.ArrayList;

import app.residual.scan.data.ResidualScanData;
import sdk.clean.api.ScanType;
import app.clean.model.JunkGroup;
import app.clean.model.contract.GroupData;
import app.clean.model.contract.GroupDataProvider;

public final class ScanRequest implements GroupDataProvider {
    public final ScanType scanType;
    public final ArrayList<JunkGroup> groups;

    public ScanRequest(ScanType scanType, ArrayList<JunkGroup> groups) {
        this.scanType = scanType;
        this.groups = groups;
    }

    @Override
    public final GroupData provide() {
        // Each call builds a new data object around the same two field references.
        return new ResidualScanData(this.scanType, this.groups);
    }
}
