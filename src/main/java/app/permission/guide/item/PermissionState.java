package app.permission.guide.item;

import app.keepalive.battery.PermissionReceiver;
import app.permission.guide.PermissionGuide;

/**
 * The state the guide pages share: whether a guide page is in front, and the permission a page is
 * opened for (only a registered one has a guide).
 */
public final class PermissionState {
    private static final PermissionState INSTANCE = new PermissionState();

    /** True between onResume and onPause of a guide page. */
    public volatile boolean isGuideShowing;

    private PermissionState() {
    }

    public static PermissionState getInstance() {
        return INSTANCE;
    }

    /** The receiver registered for permissionName, or null when it has no guide. */
    public PermissionReceiver find(String permissionName) {
        return PermissionGuide.receiverOf(permissionName);
    }
}
