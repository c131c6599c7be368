// Stand-in for the Alipay security SDK's string helper (com.alipay.security.mobile.module, named
// app.security.mobile.module here; the SDK's internals are not linked). Only what
// com/alipay/apmobilesecuritysdk/f/a calls.
package app.security.mobile.module.util;

import org.json.JSONObject;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, "" and text made only of whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True when s parses as a JSON object. */
    public static boolean isValidJson(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            new JSONObject(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
