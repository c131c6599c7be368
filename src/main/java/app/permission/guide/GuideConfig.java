package app.permission.guide;

/**
 * Settings of the permission requester: the package whose settings pages the OEM jumpers open,
 * and whether it logs its steps.
 */
public final class GuideConfig {
    private final String packageName;
    private final boolean debug;

    GuideConfig(String packageName, boolean debug) {
        this.packageName = packageName;
        this.debug = debug;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class ConfigBuilder {
        private String packageName;
        private boolean debug;

        public ConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public GuideConfig build() {
            return new GuideConfig(packageName, debug);
        }
    }
}
