package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the DEEP_CLEAN category clean page. */
public final class DeepCleanScanner extends SourceScanner {
    public static final DeepCleanScanner INSTANCE = new DeepCleanScanner();

    private DeepCleanScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DEEP_CLEAN;
    }
}
