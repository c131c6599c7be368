/*
 * Supplies ScanManager.INSTANCE for barner$delegate, which AccelSampler.scanManagerService() reads
 * and casts to AudioScanService.
 */
package app.registry2;

import app.mediascan.ScanManager;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$8 extends Lambda implements Function0 {
    public static final AccelSampler$8 INSTANCE;

    @Override
    public final Object invoke() {
        // The static read triggers AccelSampler's initialization if it has not already run.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ScanManager scanManager = ScanManager.INSTANCE;
        return scanManager;
    }

    static {
        AccelSampler$8 accelSampler$8 = new AccelSampler$8();
        INSTANCE = accelSampler$8;
    }

    public AccelSampler$8() {
        super(0);
    }
}
