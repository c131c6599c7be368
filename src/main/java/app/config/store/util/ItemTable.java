package app.config.store.util;

import android.content.Context;

import app.device.store.util.AppContextHolder;

/**
 * Remote switches by item number: item n is on unless the remote config holds "0" or "false" under
 * the key "item_" + n. Without a context every item counts as off.
 */
public final class ItemTable {
    private ItemTable() {
    }

    public static boolean isEnabled(Context context, int item) {
        if (context == null) {
            return false;
        }
        String value = AppContextHolder.getConfigValue("item_" + item, "1");
        return !("0".equals(value) || "false".equalsIgnoreCase(value));
    }
}
