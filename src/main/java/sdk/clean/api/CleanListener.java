package sdk.clean.api;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import app.clean.model.JunkGroup;
import app.request.ScanRequest;

/**
 * Scan callbacks are keyed by ScanType, and failures arrive as a CleanError.
 */
public interface CleanListener {
    void onItemFound(@NotNull ScanType scanType, @NotNull String filePath, long itemSize, Bundle bundle);

    void onStatus(@NotNull ScanType scanType, @NotNull ScanRequest status, boolean isDone);

    void onProgress(@NotNull ScanType scanType, int progress);

    void onTypeProgress(ScanType scanType, int progress, JunkGroup fileType);

    void onError(@NotNull CleanError failInfo);

    /**
     * The default reactions an implementer may delegate to: none. A listener that has nothing to
     * do with a group update or a failure passes it here.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onTypeProgress(@NotNull CleanListener listener, ScanType scanType, int progress, JunkGroup group) {
        }

        public static void onError(@NotNull CleanListener listener, @NotNull CleanError failInfo) {
        }
    }
}
