/*
 * Supplies YoutubeScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for youtubeEngine$delegate, so the lookup waits for that delegate's first getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.YoutubeScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$10 extends Lambda implements Function0 {
    public static final AccelSampler$10 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        YoutubeScanEngine youtubeScanEngine = YoutubeScanEngine.INSTANCE;
        return youtubeScanEngine;
    }

    static {
        // One shared instance is created at class load, and AccelSampler passes it to LazyKt.lazy.
        AccelSampler$10 accelSampler$10 = new AccelSampler$10();
        INSTANCE = accelSampler$10;
    }

    public AccelSampler$10() {
        super(0);
    }
}
