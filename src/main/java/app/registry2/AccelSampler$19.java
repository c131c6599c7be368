/*
 * Builds a StringDecoder for imageSource$delegate; AccelSampler.imageQuery() casts the cached
 * object to ScanQuery.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$19 extends Lambda implements Function0 {
    public static final AccelSampler$19 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults has not been assigned yet.
        if (cacheSourceDefaults == null) throw null;
        return new StringDecoder();
    }

    static {
        AccelSampler$19 accelSampler$19 = new AccelSampler$19();
        INSTANCE = accelSampler$19;
    }

    public AccelSampler$19() {
        super(0);
    }
}
