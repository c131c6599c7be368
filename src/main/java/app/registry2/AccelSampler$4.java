/*
 * Builds a new QueuedEntryFactory for queuedEntryFactory$delegate, and the Lazy then returns that
 * same object on every later read.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.QueuedEntryFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$4 extends Lambda implements Function0 {
    public static final AccelSampler$4 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults is still unassigned.
        if (cacheSourceDefaults == null) throw null;
        return new QueuedEntryFactory();
    }

    static {
        AccelSampler$4 accelSampler$4 = new AccelSampler$4();
        INSTANCE = accelSampler$4;
    }

    public AccelSampler$4() {
        super(0);
    }
}
