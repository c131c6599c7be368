/*
 * Supplies ViberScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for viberEngine$delegate, so the lookup waits until that delegate is first read.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.ViberScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$3 extends Lambda implements Function0 {
    public static final AccelSampler$3 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ViberScanEngine viberScanEngine = ViberScanEngine.INSTANCE;
        return viberScanEngine;
    }

    static {
        AccelSampler$3 accelSampler$3 = new AccelSampler$3();
        INSTANCE = accelSampler$3;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$3() {
        super(0);
    }
}
