/*
 * Supplies ApkScanner.INSTANCE as a zero-argument function that AccelSampler wraps in LazyKt.lazy
 * for apkEngine$delegate, so the lookup is deferred until first access.
 */
package app.registry2;

import app.media.scan.ApkScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$9 extends Lambda implements Function0 {
    public static final AccelSampler$9 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ApkScanner apkScanner = ApkScanner.INSTANCE;
        return apkScanner;
    }

    static {
        AccelSampler$9 accelSampler$9 = new AccelSampler$9();
        INSTANCE = accelSampler$9;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$9() {
        super(0);
    }
}
