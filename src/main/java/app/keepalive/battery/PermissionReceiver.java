package app.keepalive.battery;

import android.app.Activity;
import android.content.Context;

/**
 * A permission the runtime-permission dialog can't grant (all-files access, overlay, battery
 * exemption …): it says whether the app holds it and sends the user to the settings page that grants
 * it. Registered under a name with {@code PermissionGuide.register}.
 */
public abstract class PermissionReceiver {

    /** True when the app holds the permission registered under this name. */
    public abstract boolean hasPermission(Context context, String permission);

    /**
     * Opens the page that grants the permission, for a result to activity.
     * @return true when a page was opened
     */
    public abstract boolean requestPermission(Activity activity);
}
