/*
 * Builds a new EntryStorage for entryStorage$delegate, and the Lazy then returns that same object
 * on every later read.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.EntryStorage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$25 extends Lambda implements Function0 {
    public static final AccelSampler$25 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults is still unassigned.
        if (cacheSourceDefaults == null) throw null;
        return new EntryStorage();
    }

    static {
        AccelSampler$25 accelSampler$25 = new AccelSampler$25();
        INSTANCE = accelSampler$25;
    }

    public AccelSampler$25() {
        super(0);
    }
}
