/*
 * Supplies ResidualScanner.INSTANCE for residualEngine$delegate, which
 * AccelSampler.residualService() reads and casts to AudioScanService on each call.
 */
package app.registry2;

import app.media.scan.ResidualScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$12 extends Lambda implements Function0 {
    public static final AccelSampler$12 INSTANCE;

    @Override
    public final Object invoke() {
        // The field read triggers AccelSampler's static initialization if it has not run yet.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ResidualScanner residualScanner = ResidualScanner.INSTANCE;
        return residualScanner;
    }

    static {
        AccelSampler$12 accelSampler$12 = new AccelSampler$12();
        INSTANCE = accelSampler$12;
    }

    public AccelSampler$12() {
        super(0);
    }
}
