/*
 * Supplies NoopScanner.INSTANCE as a zero-argument function that AccelSampler wraps in LazyKt.lazy
 * for noopEngine$delegate, so the lookup is deferred until that delegate is first read.
 */
package app.registry2;

import app.media.scan.NoopScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$22 extends Lambda implements Function0 {
    public static final AccelSampler$22 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        NoopScanner noopScanner = NoopScanner.INSTANCE;
        return noopScanner;
    }

    static {
        AccelSampler$22 accelSampler$22 = new AccelSampler$22();
        INSTANCE = accelSampler$22;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$22() {
        super(0);
    }
}
