package cleaner.app.main.clean.source;

import app.request.ScanRequest;
import sdk.clean.api.ScanType;

/** The size a category clean page offers to free: the size of the groups its scan found. */
public final class CleanSize {
    private CleanSize() {
    }

    public static long of(ScanRequest result, ScanType type) {
        return result.provide().getSize();
    }
}
