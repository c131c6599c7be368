/*
 * Supplies SdCardScanner.INSTANCE for cacheEngine$delegate, which AccelSampler.cacheService()
 * casts to AudioScanService.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.media.scan.SdCardScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$17 extends Lambda implements Function0 {
    public static final AccelSampler$17 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        // AccelSampler$28 returns this same singleton, so cacheEngine$delegate and
        // sdcardEngine$delegate hold one shared object.
        SdCardScanner cacheScanEngine = SdCardScanner.INSTANCE;
        return cacheScanEngine;
    }

    static {
        AccelSampler$17 accelSampler$17 = new AccelSampler$17();
        INSTANCE = accelSampler$17;
    }

    public AccelSampler$17() {
        super(0);
    }
}
