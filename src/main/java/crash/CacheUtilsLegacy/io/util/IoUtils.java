package crash.CacheUtilsLegacy.io.util;

import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams without throwing. */
public final class IoUtils {

    private IoUtils() {
    }

    public static void closeOutputQuietly(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void closeInputQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
