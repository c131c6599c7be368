package app.clean.task;

import sdk.clean.api.ScanType;

public final class CacheManageFragment extends AbstractCache {
    @Override
    public ScanType getScanType() {
        return ScanType.AUDIO;
    }
}
