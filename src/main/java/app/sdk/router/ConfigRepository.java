package app.sdk.router;

import app.sdk.config.setting.DurationSetting;

/** The start-up settings: how long the splash progress runs. */
public final class ConfigRepository {
    public static final Holder INSTANCE = new Holder();

    private final Config config = new Config(new DurationSetting(3000L));

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final DurationSetting duration;

        public Config(DurationSetting duration) {
            this.duration = duration;
        }

        public Object getDuration() {
            return duration;
        }
    }

    public static final class Holder {
        private final ConfigRepository repository = new ConfigRepository();

        public ConfigRepository get() {
            return repository;
        }
    }
}
