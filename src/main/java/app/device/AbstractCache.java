package app.device;

/** Switches of the device-id and attribution part. */
public final class AbstractCache {
    private AbstractCache() {
    }

    /**
     * The attribution SDK's automatic permission request: off until
     * {@code app.attribution.config.AutoRequestConfig} turns it on (the manifest flag
     * "Adjust.AutoRequestPermission", on by default, and this app's own package).
     */
    public static final class BatteryTask {
        private static volatile boolean enabled;

        private BatteryTask() {
        }

        public static void enable(boolean on) {
            enabled = on;
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
