package app.clean.ui;

import app.core.ui.base.BaseBindingFragment;
import app.data.Snapshot;
import defPackage.SourceFragment;
import sdk.clean.api.ScanType;
import app.clean.model.contract.GroupDataProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends BaseBindingFragment<T> {
    public ScanType scanType;

    public final GroupDataProvider getSnapshot() {
        Object parent = this.getActivity();
        Snapshot task = ((SourceFragment) parent).getTask();
        GroupDataProvider snapshot;
        if (Intrinsics.areEqual(task == null ? null : task.isFlag(), true) && task.getPayload() instanceof GroupDataProvider) {
            snapshot = (GroupDataProvider) task.getPayload();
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
