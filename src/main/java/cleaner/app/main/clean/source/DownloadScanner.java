package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the DOWNLOAD category clean page. */
public final class DownloadScanner extends SourceScanner {
    public static final DownloadScanner INSTANCE = new DownloadScanner();

    private DownloadScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
