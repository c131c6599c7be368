/*
 * Builds a VideoFolderSource for videoFolderSource$delegate; AccelSampler.videoQuery() returns the
 * cached object cast to ScanQuery.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.VideoFolderSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$13 extends Lambda implements Function0 {
    public static final AccelSampler$13 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // Calling invoke directly creates a fresh object each time, so only the Lazy guarantees a
        // single one.
        if (cacheSourceDefaults == null) throw null;
        return new VideoFolderSource();
    }

    static {
        AccelSampler$13 accelSampler$13 = new AccelSampler$13();
        INSTANCE = accelSampler$13;
    }

    public AccelSampler$13() {
        super(0);
    }
}
