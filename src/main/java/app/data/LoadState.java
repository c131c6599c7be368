package app.data;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

public final class LoadState {
    public boolean loading;
    public JunkGroup group;
    public ScanItem item;

    public final JunkGroup getGroup() {
        return this.group;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setItem(ScanItem item) {
        this.item = item;
    }

    public final ScanItem getItem() {
        return this.item;
    }

    public final void setGroup(JunkGroup group) {
        this.group = group;
    }

    public final boolean isLoading() {
        return this.loading;
    }
}
