/*
 * Supplies DeepScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for deepEngine$delegate, so the lookup waits until that delegate is first read.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.DeepScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$29 extends Lambda implements Function0 {
    public static final AccelSampler$29 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        DeepScanEngine deepScanEngine = DeepScanEngine.INSTANCE;
        return deepScanEngine;
    }

    static {
        // The single shared instance is built once, when the class loads.
        AccelSampler$29 accelSampler$29 = new AccelSampler$29();
        INSTANCE = accelSampler$29;
    }

    public AccelSampler$29() {
        super(0);
    }
}
