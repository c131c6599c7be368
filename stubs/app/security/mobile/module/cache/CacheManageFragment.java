// Stand-in for the Alipay security SDK's JSON cache reader (com.alipay.security.mobile.module,
// named app.security.mobile.module here; the SDK's internals are not linked). Only what
// com/alipay/apmobilesecuritysdk/f/a calls: the cache named name is the system property of that
// name, else the file <external storage>/.SystemConfig/<name> (the two places f/a clears).
package app.security.mobile.module.cache;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CacheManageFragment {
    private CacheManageFragment() {
    }

    /** The cached text, or null when neither place holds it. */
    public static String readCache(String name) {
        try {
            String prop = System.getProperty(name);
            if (prop != null && prop.length() > 0) {
                return prop;
            }
        } catch (Throwable ignored) {
        }
        try {
            if (!StorageUtils.isExternalStorageReady()) {
                return null;
            }
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            if (file.isFile()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
