/*
 * Supplies TiktokScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for tiktokEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.TiktokScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$34 extends Lambda implements Function0 {
    public static final AccelSampler$34 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        TiktokScanEngine tiktokScanEngine = TiktokScanEngine.INSTANCE;
        return tiktokScanEngine;
    }

    static {
        // The single shared instance is built once, when the class loads.
        AccelSampler$34 accelSampler$34 = new AccelSampler$34();
        INSTANCE = accelSampler$34;
    }

    public AccelSampler$34() {
        super(0);
    }
}
