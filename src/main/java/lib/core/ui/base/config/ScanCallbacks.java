package lib.core.ui.base.config;

/** Reads an int value; text that is no number is no value. */
public final class ScanCallbacks implements ValueParser<IntValue> {
    public static final ScanCallbacks INSTANCE = new ScanCallbacks();

    private ScanCallbacks() {
    }

    @Override
    public IntValue parse(String text) {
        try {
            return new IntValue(Integer.parseInt(text.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
