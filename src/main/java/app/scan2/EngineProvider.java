/*
 * Supplies the audio scan service as a no-argument function by reading the lazily held engine
 * value from AccelSampler, so callers can wrap it in their own lazy reference.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EngineProvider extends Lambda implements Function0 {
    public static final EngineProvider INSTANCE = new EngineProvider();

    public EngineProvider() {
        super(0);
    }

    public Object invoke() {
        return (AudioScanService) AccelSampler.tiktokEngine$delegate.getValue();
    }
}
