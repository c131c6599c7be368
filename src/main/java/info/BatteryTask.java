/*
 * Returns the content of the shared cached device record, or a fixed string of twenty-four 'f'
 * characters when no record exists or its content is empty.
 */
package info;

import Common.sdk.id.ouid.util.StringUtils;

import android.content.Context;

public class BatteryTask {

    /**
     * Alias kept only for older callers; it behaves exactly like getContent.
     */
    @Deprecated
    public static String getLegacyContent(final Context context)
    {
        return getContent(context);
    }

    public static String getContent(final Context context)
    {
        // fallback used when no record or no content is available
        String content = "ffffffffffffffffffffffff";
        // The first call with a usable context may build and cache the record.
        DeviceRecord device = CacheManageFragment.getInstance(context);
        if (device != null && !StringUtils.isEmpty(device.getContent())){
            content = device.getContent();
        }
        return content;
    }
}
