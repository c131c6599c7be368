/*
 * Builds an AudioItemFactory for audioItemFactory$delegate; AccelSampler.audioQuery() casts the
 * cached object to ScanQuery.
 */
package app.registry2;

import app.cache.leveled.AudioItemFactory;
import app.cache.leveled.ScanCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$37 extends Lambda implements Function0 {
    public static final AccelSampler$37 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException when cacheSourceDefaults has not been assigned
        // yet.
        if (cacheSourceDefaults == null) throw null;
        return new AudioItemFactory();
    }

    static {
        AccelSampler$37 accelSampler$37 = new AccelSampler$37();
        INSTANCE = accelSampler$37;
    }

    public AccelSampler$37() {
        super(0);
    }
}
