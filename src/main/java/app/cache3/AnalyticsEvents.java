package app.cache3;

/** The analytics channel the cloud caches log on (experiment begin/finish). */
public final class AnalyticsEvents {
    private static final String CHANNEL = "cloud";

    private AnalyticsEvents() {
    }

    public static String eventName() {
        return CHANNEL;
    }
}
