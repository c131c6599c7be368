/*
 * Builds a new app.cache.leveled.AccelSampler, which is a separate class with this package's
 * simple name, for accelSource$delegate; the Lazy keeps the first result.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$11 extends Lambda implements Function0 {
    public static final AccelSampler$11 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults is still unassigned.
        if (cacheSourceDefaults == null) throw null;
        return new app.cache.leveled.AccelSampler();
    }

    static {
        AccelSampler$11 accelSampler$11 = new AccelSampler$11();
        INSTANCE = accelSampler$11;
    }

    public AccelSampler$11() {
        super(0);
    }
}
