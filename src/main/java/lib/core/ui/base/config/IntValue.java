package lib.core.ui.base.config;

/** An int config value. */
public final class IntValue {
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
