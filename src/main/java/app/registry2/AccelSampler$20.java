/*
 * Supplies MediaScanner.instance, a lowercase static field rather than INSTANCE, for
 * mediaEngine$delegate, so the value is read when that delegate is first accessed.
 */
package app.registry2;

import app.media.scan.MediaScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$20 extends Lambda implements Function0 {
    public static final AccelSampler$20 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        // The value is read once by the Lazy, so later changes to this field are not seen.
        MediaScanner mediaScanner = MediaScanner.instance;
        return mediaScanner;
    }

    static {
        AccelSampler$20 accelSampler$20 = new AccelSampler$20();
        INSTANCE = accelSampler$20;
    }

    public AccelSampler$20() {
        super(0);
    }
}
