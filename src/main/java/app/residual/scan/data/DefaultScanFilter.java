package app.residual.scan.data;

import app.clean.model.group.GroupConfig;

public final class DefaultScanFilter extends GroupConfig {
    /**
     * Groups are handed on as the scan found them, without regrouping.
     */
    public DefaultScanFilter() {
        setSkipGrouping(true);
    }
}
