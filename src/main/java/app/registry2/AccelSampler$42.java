/*
 * Builds a new FileEntryFactory for fileEntryFactory$delegate, and the Lazy then returns that same
 * object on every later read.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.FileEntryFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$42 extends Lambda implements Function0 {
    public static final AccelSampler$42 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults has not been assigned yet.
        if (cacheSourceDefaults == null) throw null;
        return new FileEntryFactory();
    }

    static {
        AccelSampler$42 accelSampler$42 = new AccelSampler$42();
        INSTANCE = accelSampler$42;
    }

    public AccelSampler$42() {
        super(0);
    }
}
