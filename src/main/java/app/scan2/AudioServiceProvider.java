/*
 * Zero-argument function singleton that returns the AudioScanService held by AccelSampler's lazy
 * delegate. ScanSession passes INSTANCE to a lazy initializer, so the lookup runs only when that
 * lazy value is first read.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioServiceProvider extends Lambda implements Function0 {
    public static final AudioServiceProvider INSTANCE = new AudioServiceProvider();

    @Override
    public Object invoke() {
        return (AudioScanService) AccelSampler.wechatEngine$delegate.getValue();
    }

    public AudioServiceProvider() {
        super(0);
    }
}
