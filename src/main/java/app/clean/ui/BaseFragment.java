package app.clean.ui;

import app.core.ui.base.BaseBindingFragment;
import app.data.Snapshot;
import defPackage.SourceFragment;
import sdk.clean.api.ScanType;
import sdk.clean.model.contract.ScanSnapshot;
import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;
import u917u92fu938u902u938u930.u930u917u92f.u930u932u902;

public abstract class BaseFragment<T extends u930u932u902> extends BaseBindingFragment<T> {
    public ScanType scanType;

    public final ScanSnapshot getSnapshot() {
        Object parent = this.गकिस();
        Snapshot task = ((SourceFragment) parent).getTask();
        ScanSnapshot snapshot;
        if (u92fu93fu93f_2.रलं(task == null ? null : task.isFlag(), true) && task.getPayload() instanceof ScanSnapshot) {
            snapshot = (ScanSnapshot) task.getPayload();
        } else {
            snapshot = null;
        }

        return snapshot;
    }

    public final void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    public final ScanType getScanType() {
        return this.scanType;
    }
}
