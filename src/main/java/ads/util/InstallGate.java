/*
 * Fixed answers: isBlocked returns false and canInstall returns true for any arguments; Callback
 * declares no methods.
 */
package ads.util;

import android.content.Context;

public class InstallGate {

    public interface Callback {
    }

    public static boolean isBlocked(String packageName) {
        return false;
    }

    public static boolean canInstall(Context context, String packageName, String extra, Callback callback) {
        return true;
    }
}
