/*
 * Builds small Android Bundle objects that carry one flag or one integer, and reads the flag back.
 * The static forCleanPro forwards to the shared BundleFactory INSTANCE, which holds no state.
 */
package app.clean.model;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JunkBundles {
    public static final BundleFactory INSTANCE = new BundleFactory(null);

    public static final class BundleFactory {
        public BundleFactory() {}

        public BundleFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Bundle fromCache(boolean fromCache) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDataFromCache", fromCache);
            return bundle;
        }

        public final Bundle forCleanPro(int cleanPro) {
            Bundle bundle = new Bundle();
            bundle.putInt("cleanPro", cleanPro);
            return bundle;
        }

        /**
         * Returns false for a null bundle and for one without the key, since Bundle.getBoolean
         * defaults to false; fromCache writes this same key.
         */
        public final boolean isDataFromCache(Bundle bundle) {
            return bundle != null && bundle.getBoolean("isDataFromCache");
        }
    }

    public static final Bundle forCleanPro(int cleanPro) {
        return INSTANCE.forCleanPro(cleanPro);
    }
}
