// Stand-in for the Alipay security SDK's storage check (com.alipay.security.mobile.module, named
// app.security.mobile.module here; the SDK's internals are not linked). Only what
// com/alipay/apmobilesecuritysdk/f/a calls.
package app.security.mobile.module.cache;

import android.os.Environment;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** True while shared external storage is mounted read-write. */
    public static boolean isExternalStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
