/*
 * Supplies ThumbnailScanner.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for thumbEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.media.scan.ThumbnailScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$33 extends Lambda implements Function0 {
    public static final AccelSampler$33 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        ThumbnailScanner thumbnailScanner = ThumbnailScanner.INSTANCE;
        return thumbnailScanner;
    }

    static {
        AccelSampler$33 accelSampler$33 = new AccelSampler$33();
        INSTANCE = accelSampler$33;
    }

    /**
     * Arity 0 matches Function0, because invoke takes no arguments.
     */
    public AccelSampler$33() {
        super(0);
    }
}
