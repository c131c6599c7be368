/*
 * Supplies AudioScanner.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for audioEngine$delegate, so the lookup is deferred until that delegate is first
 * read.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.AudioScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$35 extends Lambda implements Function0 {
    public static final AccelSampler$35 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler is initialized before the return.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        AudioScanner audioScanner = AudioScanner.INSTANCE;
        return audioScanner;
    }

    static {
        AccelSampler$35 accelSampler$35 = new AccelSampler$35();
        INSTANCE = accelSampler$35;
    }

    public AccelSampler$35() {
        super(0);
    }
}
