/*
 * Supplies LineScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for lineEngine$delegate, so the lookup is deferred until that delegate is first
 * read.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.LineScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$31 extends Lambda implements Function0 {
    public static final AccelSampler$31 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        LineScanEngine lineScanEngine = LineScanEngine.INSTANCE;
        return lineScanEngine;
    }

    static {
        // One instance is created at class load and passed to LazyKt.lazy.
        AccelSampler$31 accelSampler$31 = new AccelSampler$31();
        INSTANCE = accelSampler$31;
    }

    public AccelSampler$31() {
        super(0);
    }
}
