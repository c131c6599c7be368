/*
 * Supplies SystemGarbageScanner.INSTANCE for trashEngine$delegate, which
 * AccelSampler.systemGarbageService() reads and casts to AudioScanService.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.media.scan.SystemGarbageScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$24 extends Lambda implements Function0 {
    public static final AccelSampler$24 INSTANCE;

    @Override
    public final Object invoke() {
        // The static read triggers AccelSampler's initialization if it has not run, before the
        // singleton is handed back.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        SystemGarbageScanner systemGarbageScanner = SystemGarbageScanner.INSTANCE;
        return systemGarbageScanner;
    }

    static {
        AccelSampler$24 accelSampler$24 = new AccelSampler$24();
        INSTANCE = accelSampler$24;
    }

    public AccelSampler$24() {
        super(0);
    }
}
