package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the QQ category clean page. */
public final class QqScanner extends SourceScanner {
    public static final QqScanner INSTANCE = new QqScanner();

    private QqScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.QQ;
    }
}
