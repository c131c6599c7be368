package cleaner.app.main.ui.model;

import app.request.ScanRequest;
import sdk.clean.api.CleanError;

/**
 * What the category clean page (defPackage.SourceFragment) hands to its result fragment: whether the scan
 * succeeded, the size it found, and its result or its failure.
 */
public final class CleanInfo {
    private final boolean success;
    private final long size;
    private final ScanRequest result;
    private final CleanError error;

    public CleanInfo(boolean success, long size, ScanRequest result) {
        this.success = success;
        this.size = size;
        this.result = result;
        this.error = null;
    }

    public CleanInfo(boolean success, long size, CleanError error) {
        this.success = success;
        this.size = size;
        this.result = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getSize() {
        return size;
    }

    public ScanRequest getResult() {
        return result;
    }

    public CleanError getError() {
        return error;
    }
}
