package app.scan2;

import app.registry2.ServiceLocator;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the scan service from ServiceLocator for LazyKt.lazy, so it is resolved at first use.
 */
public final class ScannerProvider extends Lambda implements Function0<AudioScanService> {
    public static final ScannerProvider INSTANCE = new ScannerProvider();

    public ScannerProvider() {
        super(0);
    }

    @Override
    public AudioScanService invoke() {
        return (AudioScanService) ServiceLocator.scanService.getValue();
    }
}
