package app.analytics.util;

import java.util.List;

/** The kinds of values an analytics bundle may carry. */
public final class BundleTypes {
    private BundleTypes() {
    }

    public static boolean isString(Object value) {
        return value instanceof String;
    }

    public static boolean isIntegral(Object value) {
        return value instanceof Integer || value instanceof Long;
    }

    public static boolean isFloating(Object value) {
        return value instanceof Double || value instanceof Float;
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    /** A list whose every element is a String (an empty list counts). */
    public static boolean isStringList(Object value) {
        if (!(value instanceof List)) {
            return false;
        }
        for (Object o : (List<?>) value) {
            if (!(o instanceof String)) {
                return false;
            }
        }
        return true;
    }
}
