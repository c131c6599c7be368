/*
 * Supplies WechatScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for wechatEngine$delegate, so the lookup is deferred until that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.WechatScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$23 extends Lambda implements Function0 {
    public static final AccelSampler$23 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler is initialized before the return.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        WechatScanEngine wechatScanEngine = WechatScanEngine.INSTANCE;
        return wechatScanEngine;
    }

    static {
        AccelSampler$23 accelSampler$23 = new AccelSampler$23();
        INSTANCE = accelSampler$23;
    }

    public AccelSampler$23() {
        super(0);
    }
}
