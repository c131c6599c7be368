package lib.core.ui.base.config;

/** A text config value. */
public final class AccelSampler {
    private final String value;

    public AccelSampler(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
