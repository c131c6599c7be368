/*
 * Supplies FaceBookScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for facebookEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.FaceBookScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$32 extends Lambda implements Function0 {
    public static final AccelSampler$32 INSTANCE;

    @Override
    public final Object invoke() {
        // The static read triggers AccelSampler's initialization if it has not already run.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        FaceBookScanEngine faceBookScanEngine = FaceBookScanEngine.INSTANCE;
        return faceBookScanEngine;
    }

    static {
        AccelSampler$32 accelSampler$32 = new AccelSampler$32();
        INSTANCE = accelSampler$32;
    }

    public AccelSampler$32() {
        super(0);
    }
}
