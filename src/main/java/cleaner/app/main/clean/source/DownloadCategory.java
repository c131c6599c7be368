package cleaner.app.main.clean.source;

import app.clean.task.AbstractCache;
import sdk.clean.api.ScanType;

/** The clean of the downloads page: deletes what the DOWNLOAD scan found. */
public final class DownloadCategory extends AbstractCache {
    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
