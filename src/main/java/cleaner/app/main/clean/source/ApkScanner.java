package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the APK category clean page. */
public final class ApkScanner extends SourceScanner {
    public static final ApkScanner INSTANCE = new ApkScanner();

    private ApkScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.APK;
    }
}
