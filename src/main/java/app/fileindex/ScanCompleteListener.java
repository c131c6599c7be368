package app.fileindex;

/**
 * Hears the end of MediaScanner's walk of the storage volumes: onResult(true) when the walk ran to
 * its end, onResult(false) when it failed or another walk was already running.
 */
public interface ScanCompleteListener {
    void onResult(boolean result);
}
