package app.device.store.util.config;

/**
 * The analytics filter mode: 0 lets every event through, 1 only the allow-listed events, 2 none.
 * Any other value lets every event through.
 */
public final class BatteryTask {
    private static volatile int mode = 0;

    private BatteryTask() {
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int newMode) {
        mode = newMode;
    }
}
