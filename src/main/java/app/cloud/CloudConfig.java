package app.cloud;

/**
 * Switches of the cache-rule query. app/category/ScanThread asks the rule query (CacheScanEngine.getCloudQueryResult)
 * only while {@link Settings#cloudQueryDisabled} is false, and otherwise goes from the cached rules straight to the
 * local scan.
 */
public final class CloudConfig {
    private CloudConfig() {
    }

    public static final class Settings {
        /** The one settings object the engine reads. */
        public static final Settings instance = new Settings();

        /** When set, the rule query is skipped; off by default, so the query runs. */
        public volatile boolean cloudQueryDisabled;

        private Settings() {
        }
    }
}
