package app.sdk.config.setting;

/** A duration in milliseconds. */
public final class DurationSetting {
    private final long value;

    public DurationSetting(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
