/*
 * Static entry point for the OUID: init must run first to record whether the device supports it,
 * and the other two calls throw a RuntimeException until it has.
 */
package Common.sdk.id.ouid.api;

import android.content.Context;

import Common.sdk.id.ouid.core.Sdk;
import Common.sdk.id.ouid.core.CacheManageFragment;

public class OuidProvider {
    /**
     * @return true:当前设备支持OpenUniqueID，可以调用getOuid获得OUID
     * false:当前设备不支持OpenUniqueID
     */
    public static boolean isSupported() {
        if (Sdk.initialized) {
            return Sdk.supported;
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    /**
     * @return OUID
     */
    public static String getOuid(Context context) {
        if (Sdk.initialized) {
            // Reads the value stored under the key "OUID" through the shared cache manager, using
            // the application context rather than the one passed in.
            return CacheManageFragment.Holder.instance.getValue(context.getApplicationContext(), "OUID");
        }
        throw new RuntimeException("SDK Need Init First!");

    }

    /**
     * 初始化
     *
     * @param context Context上下文
     */
    public static void init(Context context) {
        // supported is written before initialized, so once initialized reads true the support
        // result is already stored.
        Sdk.supported = CacheManageFragment.Holder.instance.checkSupport(context.getApplicationContext());
        Sdk.initialized = true;
    }
}
