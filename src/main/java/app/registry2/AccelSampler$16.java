/*
 * Supplies TelegramScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for titleEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.TelegramScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$16 extends Lambda implements Function0 {
    public static final AccelSampler$16 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler's statics are set before the return.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        TelegramScanEngine telegramScanEngine = TelegramScanEngine.INSTANCE;
        return telegramScanEngine;
    }

    static {
        AccelSampler$16 accelSampler$16 = new AccelSampler$16();
        INSTANCE = accelSampler$16;
    }

    public AccelSampler$16() {
        super(0);
    }
}
