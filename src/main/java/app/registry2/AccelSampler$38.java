/*
 * Supplies KaKaoTalkScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for kaKaoTalkEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.KaKaoTalkScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$38 extends Lambda implements Function0 {
    public static final AccelSampler$38 INSTANCE;

    @Override
    public final Object invoke() {
        // The static read triggers AccelSampler's initialization if it has not run, before the
        // singleton is returned.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        KaKaoTalkScanEngine kaKaoTalkScanEngine = KaKaoTalkScanEngine.INSTANCE;
        return kaKaoTalkScanEngine;
    }

    static {
        AccelSampler$38 accelSampler$38 = new AccelSampler$38();
        INSTANCE = accelSampler$38;
    }

    public AccelSampler$38() {
        super(0);
    }
}
