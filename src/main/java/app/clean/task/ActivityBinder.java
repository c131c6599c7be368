package app.clean.task;

import sdk.clean.api.ScanType;

public final class ActivityBinder extends AbstractCache {
    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
