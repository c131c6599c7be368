/*
 * Supplies the shared audio scan service kept in the lazy delegate on AccelSampler, serving as the
 * initializer for a Kotlin lazy value.
 */
package app.scan2;

import app.registry2.AccelSampler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.scan3.AudioScanService;

public final class ScanEngineProvider extends Lambda implements Function0 {

    public static final ScanEngineProvider INSTANCE = new ScanEngineProvider();

    public ScanEngineProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call reads through the delegate, so every caller gets whatever instance that
        // delegate holds.
        return (AudioScanService) AccelSampler.kaKaoTalkEngine$delegate.getValue();
    }

}
