package Common.sdk.id.ouid.core;

import android.content.Context;

/**
 * Stand-in for the vendor OpenUniqueID (OUID) device-id SDK's helper, whose classes the first
 * commit does not hold. No vendor id service is reachable here: the device reports "not supported"
 * and every id value is the empty string, so callers take their no-id path.
 */
public final class CacheManageFragment {

    public static final class Holder {
        public static final CacheManageFragment instance = new CacheManageFragment();

        private Holder() {
        }
    }

    private CacheManageFragment() {
    }

    public boolean checkSupport(Context context) {
        return false;
    }

    public String getValue(Context context, String name) {
        return "";
    }
}
