/*
 * Supplies LogScanner.INSTANCE as a zero-argument function that AccelSampler wraps in LazyKt.lazy
 * for logEngine$delegate, so the lookup is deferred until that delegate is first read.
 */
package app.registry2;

import app.media.scan.LogScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$39 extends Lambda implements Function0 {
    public static final AccelSampler$39 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        LogScanner logScanner = LogScanner.INSTANCE;
        return logScanner;
    }

    static {
        AccelSampler$39 accelSampler$39 = new AccelSampler$39();
        INSTANCE = accelSampler$39;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$39() {
        super(0);
    }
}
