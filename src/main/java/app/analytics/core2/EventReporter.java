package app.analytics.core2;

/** Whether performance reports are built and sent (on unless switched off). */
public final class EventReporter {
    private static volatile boolean enabled = true;

    private EventReporter() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
