/*
 * Supplies MemoryGarbageScanner.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for memoryEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.MemoryGarbageScanner;
import app.media.scan.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$41 extends Lambda implements Function0 {
    public static final AccelSampler$41 INSTANCE;

    @Override
    public final Object invoke() {
        // Reading this static field makes sure AccelSampler's statics are initialized before the
        // return.
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        MemoryGarbageScanner memoryGarbageScanner = MemoryGarbageScanner.INSTANCE;
        return memoryGarbageScanner;
    }

    static {
        AccelSampler$41 accelSampler$41 = new AccelSampler$41();
        INSTANCE = accelSampler$41;
    }

    public AccelSampler$41() {
        super(0);
    }
}
