package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the BIG_FILE category clean page. */
public final class BigFileScanner extends SourceScanner {
    public static final BigFileScanner INSTANCE = new BigFileScanner();

    private BigFileScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.BIG_FILE;
    }
}
