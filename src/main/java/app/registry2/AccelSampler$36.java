/*
 * Supplies SystemScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for systemEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.media.scan.SystemScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$36 extends Lambda implements Function0 {
    public static final AccelSampler$36 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        SystemScanEngine systemScanEngine = SystemScanEngine.INSTANCE;
        return systemScanEngine;
    }

    static {
        // One instance is created at class load and shared through INSTANCE.
        AccelSampler$36 accelSampler$36 = new AccelSampler$36();
        INSTANCE = accelSampler$36;
    }

    public AccelSampler$36() {
        super(0);
    }
}
