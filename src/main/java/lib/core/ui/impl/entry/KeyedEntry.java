package lib.core.ui.impl.entry;

import app.cache3.PropertyCache;
import lib.core.ui.base.config.Entry;
import lib.core.ui.base.config.ValueParser;

/** A config item read by its key from the remote config, each time it is asked. */
public final class KeyedEntry<T> implements Entry<T> {
    private final String key;
    private final T defaultValue;
    private final ValueParser<T> parser;

    public KeyedEntry(String key, T defaultValue, ValueParser<T> parser) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    @Override
    public T get() {
        String text = PropertyCache.getValue(key, null);
        T value = text == null ? null : parser.parse(text);
        return value != null ? value : defaultValue;
    }
}
