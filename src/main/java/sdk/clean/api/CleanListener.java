package sdk.clean.api;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import sdk.clean.model.FileCategory;
import sdk.clean.model.api.ScanStatus;

/**
 * Scan callbacks are keyed by ScanType, and failures arrive as a CleanError.
 */
public interface CleanListener {
    void onItemFound(@NotNull ScanType scanType, @NotNull String filePath, long itemSize, @NotNull Bundle bundle);

    void onStatus(@NotNull ScanType scanType, @NotNull ScanStatus status, boolean isDone);

    void onProgress(@NotNull ScanType scanType, int progress);

    void onTypeProgress(ScanType scanType, int progress, FileCategory fileType);

    void onError(@NotNull CleanError failInfo);
}
