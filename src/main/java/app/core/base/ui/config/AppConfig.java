package app.core.base.ui.config;

/** Settings of the in-app web page: whether links open in an outside browser (off: in the app). */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
