package app.registry2;

/**
 * The engine's own name for the scan pass that produced a progress report or a result, passed to
 * every {@link ScanCallback} alongside the public ScanType. FULL_SCAN is the whole-storage pass
 * whose queued items are merged into the cached categories; FILE_INDEX the storage indexer; the
 * others name one category pass each.
 */
public enum InternalScanType {
    FULL_SCAN,
    FILE_INDEX,
    SDCARD_CACHE,
    SYSTEM_CACHE,
    SYSTEM_GARBAGE,
    MEMORY,
    RESIDUAL,
    ADV,
    APK,
    LOG,
    MEDIA,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
    DUPLICATE,
    MORE
}
