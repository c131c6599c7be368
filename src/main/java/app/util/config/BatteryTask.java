package app.util.config;

/**
 * A typed config entry (base of app/verify/config's ConfigEntry and PrefixedEntry): a key, a
 * default and a parser. A subclass says where the text of a key comes from (read); getValue reads
 * it afresh on each call and parses it, and gives the default when the text is absent or the parser
 * can't read it.
 */
public abstract class BatteryTask<V> {
    public final String key;
    public final V defaultValue;
    public final ApkCleanTask<String, V> parser;

    protected BatteryTask(String key, V defaultValue, ApkCleanTask<String, V> parser) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    /** The stored text of key, or null when none is stored. */
    public abstract String read(String key);

    public V getValue() {
        String text = read(key);
        if (text == null) {
            return defaultValue;
        }
        try {
            V value = parser.parse(text);
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
