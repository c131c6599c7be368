/*
 * Builds an ApkSource for apkSource$delegate; AccelSampler.apkQuery() casts the cached object to
 * ScanQuery.
 */
package app.registry2;

import app.cache.leveled.ApkSource;
import app.cache.leveled.ScanCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$5 extends Lambda implements Function0 {
    public static final AccelSampler$5 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // A null cacheSourceDefaults surfaces here as NullPointerException before any object is
        // constructed.
        if (cacheSourceDefaults == null) throw null;
        return new ApkSource();
    }

    static {
        AccelSampler$5 accelSampler$5 = new AccelSampler$5();
        INSTANCE = accelSampler$5;
    }

    public AccelSampler$5() {
        super(0);
    }
}
