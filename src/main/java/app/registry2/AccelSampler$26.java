/*
 * Builds a new ImageFolderSource for imageFolderSource$delegate, and the Lazy then returns that
 * same object on every later read.
 */
package app.registry2;

import app.cache.leveled.ScanCallbacks;
import app.cache.leveled.ImageFolderSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$26 extends Lambda implements Function0 {
    public static final AccelSampler$26 INSTANCE;

    @Override
    public final Object invoke() {
        ScanCallbacks cacheSourceDefaults = AccelSampler.cacheSourceDefaults;
        // A null cacheSourceDefaults surfaces here as NullPointerException, and nothing is
        // constructed.
        if (cacheSourceDefaults == null) throw null;
        return new ImageFolderSource();
    }

    static {
        AccelSampler$26 accelSampler$26 = new AccelSampler$26();
        INSTANCE = accelSampler$26;
    }

    public AccelSampler$26() {
        super(0);
    }
}
