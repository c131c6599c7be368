package app.residual.scan.data;

import app.clean.model.group.GroupConfig;

public final class DefaultScanFilter extends GroupConfig {
    /**
     * Groups start selected for cleaning.
     */
    public DefaultScanFilter() {
        setChecked(true);
    }
}
