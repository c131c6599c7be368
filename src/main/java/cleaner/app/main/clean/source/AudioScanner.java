package cleaner.app.main.clean.source;

import sdk.clean.api.ScanType;

/** The scan of the AUDIO category clean page. */
public final class AudioScanner extends SourceScanner {
    public static final AudioScanner INSTANCE = new AudioScanner();

    private AudioScanner() {
    }

    @Override
    public ScanType getScanType() {
        return ScanType.AUDIO;
    }
}
