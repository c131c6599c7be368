/*
 * Supplies SdCardScanner.INSTANCE for sdcardEngine$delegate, the same singleton AccelSampler$17
 * returns for cacheEngine$delegate.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.media.scan.SdCardScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$28 extends Lambda implements Function0 {
    public static final AccelSampler$28 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        SdCardScanner sdCardScanner = SdCardScanner.INSTANCE;
        // Both delegates therefore resolve to one object, and state changed through one is visible
        // through the other.
        return sdCardScanner;
    }

    static {
        AccelSampler$28 accelSampler$28 = new AccelSampler$28();
        INSTANCE = accelSampler$28;
    }

    public AccelSampler$28() {
        super(0);
    }
}
