package cleaner.app.main.clean.source;

import app.clean.model.JunkGroup;
import app.request.ScanRequest;
import sdk.clean.api.ScanType;

/** The size a category clean page offers to free: the total of the groups its scan found. */
public final class CleanSize {
    private CleanSize() {
    }

    public static long of(ScanRequest result, ScanType type) {
        long size = 0L;
        if (result.groups != null) {
            for (JunkGroup group : result.groups) {
                size += group.getTotalSize();
            }
        }
        return size;
    }
}
