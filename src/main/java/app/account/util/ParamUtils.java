package app.account.util;

import java.io.Closeable;

import app.cache.core.CacheCore;

/** Checks of login types and quiet closing for the account store. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** A login type number the sign-in SDK knows (1 to 15; Authenticator.Factory builds 3, 7, 8, 9, 11, 12, 14, 15). */
    public static boolean isValid(int type) {
        return type >= 1 && type <= 15;
    }

    /** Whether the installed sign-in config lists this login type. */
    public static boolean isSupported(int type) {
        for (int t : CacheCore.getConfig().getLoginTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
