package common.lib.core.task.battery;

import android.content.Context;

/**
 * Whether the Daltarix runtime is available on this device (CleanupMatrixWPService.daltarix):
 * the category clean page shows its presenter only then. The runtime is the library
 * org.corelab.daltarix (app/daltarix/bridge/DaltarixBridge asks it), which no registry here
 * serves; without it no device has the runtime, so the answer is false.
 */
public final class BatteryTask {

    private BatteryTask() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
