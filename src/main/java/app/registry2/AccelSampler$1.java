/*
 * Supplies FastScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for fastEngine$delegate, so the engine is looked up on that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.FastScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$1 extends Lambda implements Function0 {
    public static final AccelSampler$1 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler is initialized before the singleton is
        // returned.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        FastScanEngine fastScanEngine = FastScanEngine.INSTANCE;
        return fastScanEngine;
    }

    static {
        AccelSampler$1 accelSampler$1 = new AccelSampler$1();
        INSTANCE = accelSampler$1;
    }

    public AccelSampler$1() {
        super(0);
    }
}
