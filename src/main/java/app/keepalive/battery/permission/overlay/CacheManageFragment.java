/*
 * Keeps one shared map of BatteryTask objects keyed by string id, reached through the nested
 * holder's single instance. Callers put entries straight into the public map and drop them with
 * removeTask.
 */
package app.keepalive.battery.permission.overlay;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import app.keepalive.battery.permission.BatteryTask;

@SuppressLint("LongLogTag")
public final class CacheManageFragment {
    public final Map<String, BatteryTask> tasks = new HashMap<>();

    public CacheManageFragment() {
    }

    public CacheManageFragment(byte unused) {
        this();
    }

    public final void removeTask(String id) {
        // Removing an id that is not in the map changes nothing.
        tasks.remove(id);
    }

    public static final class InstanceHolder {
        public static final CacheManageFragment INSTANCE = new CacheManageFragment((byte) 0);

        public static CacheManageFragment getInstance() { return INSTANCE; }
    }
}
