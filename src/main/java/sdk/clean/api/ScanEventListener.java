/*
 * Receives the scan-finished timing and batches of found file paths with their total size.
 */
package sdk.clean.api;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ScanEventListener {
    void onScanDone(long elapsedTimeMs, boolean isFullScan);

    void onFilesFound(@NotNull List<String> filePaths, long totalSize);
}
