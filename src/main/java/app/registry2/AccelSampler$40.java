/*
 * Builds a new AccountStore for leveledCacheSource$delegate, and the Lazy then returns that same
 * object on every later read.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.AccountStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$40 extends Lambda implements Function0 {
    public static final AccelSampler$40 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // A null cacheSourceDefaults surfaces here as NullPointerException, and nothing is
        // constructed.
        if (cacheSourceDefaults == null) throw null;
        return new AccountStore();
    }

    static {
        AccelSampler$40 accelSampler$40 = new AccelSampler$40();
        INSTANCE = accelSampler$40;
    }

    public AccelSampler$40() {
        super(0);
    }
}
