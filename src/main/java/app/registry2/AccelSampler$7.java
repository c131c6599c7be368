/*
 * Builds a LogFolderSource for logFolderSource$delegate; AccelSampler.logQuery() casts the cached
 * object to ScanQuery.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.LogFolderSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$7 extends Lambda implements Function0 {
    public static final AccelSampler$7 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // throw null raises NullPointerException if cacheSourceDefaults is still unassigned.
        if (cacheSourceDefaults == null) throw null;
        return new LogFolderSource();
    }

    static {
        AccelSampler$7 accelSampler$7 = new AccelSampler$7();
        INSTANCE = accelSampler$7;
    }

    public AccelSampler$7() {
        super(0);
    }
}
