/*
 * Supplies the scan service for ScanManager3's lazy field by reading another lazy delegate held by
 * AccelSampler, and casts it to AudioScanService.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerLazyProvider extends Lambda implements Function0 {
    public static final ScannerLazyProvider INSTANCE = new ScannerLazyProvider();

    public ScannerLazyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (AudioScanService)AccelSampler.facebookEngine$delegate.getValue();
    }
}
