/*
 * Supplies OtherFilesScanner.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for otherEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.OtherFilesScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$15 extends Lambda implements Function0 {
    public static final AccelSampler$15 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        OtherFilesScanner otherFilesScanner = OtherFilesScanner.INSTANCE;
        return otherFilesScanner;
    }

    static {
        AccelSampler$15 accelSampler$15 = new AccelSampler$15();
        INSTANCE = accelSampler$15;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$15() {
        super(0);
    }
}
