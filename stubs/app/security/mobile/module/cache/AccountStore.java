// Stand-in for the Alipay security SDK's SharedPreferences store (com.alipay.security.mobile.module,
// named app.security.mobile.module here; the SDK's internals are not linked). Only what
// com/alipay/apmobilesecuritysdk/f/a calls: values live in the preferences file named storeName.
package app.security.mobile.module.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class AccountStore {
    private AccountStore() {
    }

    public static String getValue(Context context, String storeName, String key, String def) {
        try {
            return context.getSharedPreferences(storeName, Context.MODE_PRIVATE).getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putValues(Context context, String storeName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.commit();
    }
}
