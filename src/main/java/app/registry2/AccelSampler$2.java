/*
 * Builds a TempFileSource for tempFileSource$delegate, and the Lazy keeps the first result for
 * later reads.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.TempFileSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$2 extends Lambda implements Function0 {
    public static final AccelSampler$2 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // Direct calls to invoke create a fresh object each time, and the Lazy caching is what
        // prevents that.
        if (cacheSourceDefaults == null) throw null;
        return new TempFileSource();
    }

    static {
        AccelSampler$2 accelSampler$2 = new AccelSampler$2();
        INSTANCE = accelSampler$2;
    }

    public AccelSampler$2() {
        super(0);
    }
}
