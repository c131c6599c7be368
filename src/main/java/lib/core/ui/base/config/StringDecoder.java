package lib.core.ui.base.config;

/** Reads a long value; text that is no number is no value. */
public final class StringDecoder implements ValueParser<CacheManageFragment> {
    public static final StringDecoder INSTANCE = new StringDecoder();

    private StringDecoder() {
    }

    @Override
    public CacheManageFragment parse(String text) {
        try {
            return new CacheManageFragment(Long.parseLong(text.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
