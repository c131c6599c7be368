package app.daltarix.launch;

import java.util.HashMap;
import java.util.Map;

import org.hercules.prm.PermissionService;

/**
 * The targets of the permission requests the in-app activity answers, by request id, and the extras'
 * keys of a request (the same the permission runtime's service reads).
 */
public final class ScanCallbacks {
    public static final String KEY_REQUEST_ID = PermissionService.KEY_REQUEST_ID;
    public static final String KEY_PERMISSIONS = PermissionService.KEY_PERMISSIONS;

    private static final ScanCallbacks INSTANCE = new ScanCallbacks();

    private final Map<Long, Object> targets = new HashMap<>();

    private ScanCallbacks() {
    }

    public static ScanCallbacks getInstance() {
        return INSTANCE;
    }

    public synchronized void store(long requestId, Object target) {
        targets.put(requestId, target);
    }

    /** The target of the request, which leaves the store; null when there is none. */
    public synchronized Object take(long requestId) {
        return targets.remove(requestId);
    }
}
