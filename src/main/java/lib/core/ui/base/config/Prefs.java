package lib.core.ui.base.config;

/** Reads a text value: any text the cloud gives is the value. */
public final class Prefs implements ValueParser<AccelSampler> {
    public static final Prefs INSTANCE = new Prefs();

    private Prefs() {
    }

    @Override
    public AccelSampler parse(String text) {
        return text == null ? null : new AccelSampler(text);
    }
}
