package app.permission.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.keepalive.battery.ChainedStrategy;
import app.keepalive.battery.PermissionReceiver;

/**
 * The permission requester. Runtime permissions go through the system dialog; names registered with a
 * {@link PermissionReceiver} (special permissions) through the settings page the receiver opens.
 * A request runs in {@link PermissionRequestActivity}, which hands the outcome to the caller's
 * strategy as {@code applyAll(allGranted, permissions)}.
 */
public final class PermissionGuide {
    private static final PermissionGuide INSTANCE = new PermissionGuide();
    private static final Map<String, PermissionReceiver> RECEIVERS = new ConcurrentHashMap<>();
    private static final Map<Integer, Pending> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static volatile String tag = "PermissionGuide";
    private static volatile GuideConfig config = new GuideConfig.ConfigBuilder().build();

    private int backgroundColor = Color.parseColor("#CC000000");
    private int iconResId = android.R.drawable.ic_dialog_info;

    /** A request waiting for its activity's results. */
    static final class Pending {
        final String[] permissions;
        final ChainedStrategy callback;

        Pending(String[] permissions, ChainedStrategy callback) {
            this.permissions = permissions;
            this.callback = callback;
        }
    }

    private PermissionGuide() {
    }

    public static PermissionGuide getInstance() {
        return INSTANCE;
    }

    /** Colour behind the guide window's icon. */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** Icon shown in the guide window. */
    public int getIconResId() {
        return iconResId;
    }

    /** Sets the requester's settings (package name, debug logging). */
    public static void setConfig(GuideConfig newConfig) {
        if (newConfig != null) {
            config = newConfig;
        }
    }

    public static GuideConfig getConfig() {
        return config;
    }

    /** The log tag of the requester. */
    public static void setTag(String newTag) {
        if (!TextUtils.isEmpty(newTag)) {
            tag = newTag;
        }
    }

    public static String getTag() {
        return tag;
    }

    /** Registers the receiver that checks and requests the special permission named name. */
    public static void register(String name, PermissionReceiver receiver) {
        if (name != null && receiver != null) {
            RECEIVERS.put(name, receiver);
        }
    }

    /** The receiver registered under name, or null. */
    public static PermissionReceiver receiverOf(String name) {
        return name == null ? null : RECEIVERS.get(name);
    }

    /** True when the app holds the permission (a registered one asks its receiver). */
    public static boolean isGranted(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        PermissionReceiver receiver = RECEIVERS.get(permission);
        if (receiver != null) {
            return receiver.hasPermission(context, permission);
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /** True when every permission is held. */
    static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the permissions for activity; the callback hears {@code applyAll(allGranted, permissions)}
     * once: at once when all are held already, else when the user comes back from the dialog or pages.
     */
    public static void request(Activity activity, ChainedStrategy callback, String... permissions) {
        String[] asked = permissions == null ? new String[0] : permissions;
        if (activity == null) {
            return;
        }
        if (allGranted(activity, asked)) {
            if (callback != null) {
                callback.applyAll(true, asked);
            }
            return;
        }
        int id = NEXT_ID.getAndIncrement();
        PENDING.put(id, new Pending(asked, callback));
        Intent intent = new Intent(activity, PermissionRequestActivity.class);
        intent.putExtra(PermissionRequestActivity.EXTRA_REQUEST_ID, id);
        activity.startActivity(intent);
    }

    static Pending pending(int id) {
        return PENDING.get(id);
    }

    /** Ends request id: its callback hears the outcome as it stands now. */
    static void finish(Context context, int id) {
        Pending pending = PENDING.remove(id);
        if (pending != null && pending.callback != null) {
            pending.callback.applyAll(allGranted(context, pending.permissions), pending.permissions);
        }
    }
}
