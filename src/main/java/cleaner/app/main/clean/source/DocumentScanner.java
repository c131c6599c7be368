package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the DOCUMENT category clean page. */
public final class DocumentScanner extends SourceScanner {
    public static final DocumentScanner INSTANCE = new DocumentScanner();

    private DocumentScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DOCUMENT;
    }
}
