package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the IMAGE category clean page. */
public final class ImageScanner extends SourceScanner {
    public static final ImageScanner INSTANCE = new ImageScanner();

    private ImageScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.IMAGE;
    }
}
