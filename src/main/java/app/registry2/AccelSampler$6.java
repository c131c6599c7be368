/*
 * Supplies QQScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for qqEngine$delegate, so the lookup is deferred to that delegate's first getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.QQScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$6 extends Lambda implements Function0 {
    public static final AccelSampler$6 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        QQScanEngine qQScanEngine = QQScanEngine.INSTANCE;
        return qQScanEngine;
    }

    static {
        // One shared instance is built once, at class load.
        AccelSampler$6 accelSampler$6 = new AccelSampler$6();
        INSTANCE = accelSampler$6;
    }

    public AccelSampler$6() {
        super(0);
    }
}
