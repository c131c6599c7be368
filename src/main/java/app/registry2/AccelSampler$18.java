/*
 * Supplies ImageScanner.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for imageEngine$delegate, so the lookup is deferred until that delegate is first
 * read.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.ImageScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$18 extends Lambda implements Function0 {
    public static final AccelSampler$18 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ImageScanner imageScanner = ImageScanner.INSTANCE;
        return imageScanner;
    }

    static {
        // One shared instance is created at class load and handed to LazyKt.lazy.
        AccelSampler$18 accelSampler$18 = new AccelSampler$18();
        INSTANCE = accelSampler$18;
    }

    public AccelSampler$18() {
        super(0);
    }
}
