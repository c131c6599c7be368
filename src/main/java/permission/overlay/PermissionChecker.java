package permission.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.keepalive.battery.BasePowerStrategy;
import app.keepalive.battery.ChainedStrategy;

/**
 * The special permissions the keep-alive part asks for (battery optimisation, overlay …): one
 * strategy ({@link BasePowerStrategy}) per permission name says whether it is granted and opens
 * its settings screen. A name with no strategy is an ordinary runtime permission.
 */
public final class PermissionChecker {
    private static final ConcurrentHashMap<String, BasePowerStrategy> HOLDERS = new ConcurrentHashMap<>();

    private PermissionChecker() {
    }

    public static BasePowerStrategy getHolder(String name) {
        return name == null ? null : HOLDERS.get(name);
    }

    /** Sets (or, with null, removes) the strategy of a permission name. */
    public static void setHolder(String name, BasePowerStrategy holder) {
        if (name == null) {
            return;
        }
        if (holder == null) {
            HOLDERS.remove(name);
        } else {
            HOLDERS.put(name, holder);
        }
    }

    /** True when every named permission is granted. */
    public static boolean hasPermissions(Context context, String... names) {
        if (names == null) {
            return true;
        }
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        BasePowerStrategy holder = getHolder(name);
        if (holder != null) {
            return holder.isGranted(context, name);
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for each permission not yet granted: a special one opens its settings screen (from an
     * activity), ordinary ones are asked for together through the system dialog. The callback is
     * told each permission's state as it stands now (setFlag(name, granted)).
     */
    public static void requestPermissions(Context context, ChainedStrategy callback, ArrayList<String> names) {
        ArrayList<String> runtime = new ArrayList<>();
        for (String name : names) {
            boolean granted = isGranted(context, name);
            if (!granted) {
                BasePowerStrategy holder = getHolder(name);
                if (holder != null) {
                    if (context instanceof Activity) {
                        holder.checkAndJump((Activity) context, name);
                    }
                } else {
                    runtime.add(name);
                }
            }
            if (callback != null) {
                callback.setFlag(name, granted);
            }
        }
        if (!runtime.isEmpty() && context instanceof Activity) {
            ((Activity) context).requestPermissions(runtime.toArray(new String[0]), 0x7e11);
        }
    }
}
