/*
 * Supplies CacheScanner.INSTANCE for cacheScanner$delegate, which
 * AccelSampler.cacheScannerService() casts to AudioScanService.
 */
package app.registry2;

import app.media.scan.CacheScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$27 extends Lambda implements Function0 {
    public static final AccelSampler$27 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        CacheScanner cacheScanner = CacheScanner.INSTANCE;
        return cacheScanner;
    }

    static {
        // One instance is created at class load and shared through INSTANCE.
        AccelSampler$27 accelSampler$27 = new AccelSampler$27();
        INSTANCE = accelSampler$27;
    }

    public AccelSampler$27() {
        super(0);
    }
}
