/*
 * Supplies the AudioScanService held by AccelSampler's delegate as a no-argument Kotlin function,
 * with one shared instance for lazy initialisation.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;

public final class AudioServiceLookup extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    public static final AudioServiceLookup INSTANCE = new AudioServiceLookup();

    public AudioServiceLookup() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (AudioScanService) AccelSampler.youtubeEngine$delegate.getValue();
    }
}
