package app.config.store;

import android.content.Context;
import android.util.Log;

/**
 * Loads a vendor SDK's native library by its short name. A missing or unloadable library is logged
 * and reported as false, so the SDK's Java part can still answer (as without the service).
 */
public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static boolean loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            Log.w("NativeLibLoader", "lib" + name + " not loaded: " + e);
            return false;
        }
    }
}
