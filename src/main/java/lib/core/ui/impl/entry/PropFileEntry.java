package lib.core.ui.impl.entry;

import app.cache3.PropertyCache;
import lib.core.ui.base.config.Entry;
import lib.core.ui.base.config.ValueParser;

/** A config item read by its key from a ".prop" file the cloud update delivered. */
public final class PropFileEntry<T> implements Entry<T> {
    private final String file;
    private final String key;
    private final T defaultValue;
    private final ValueParser<T> parser;

    public PropFileEntry(String file, String key, T defaultValue, ValueParser<T> parser) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    @Override
    public T get() {
        String text = PropertyCache.getProperty(file, key, null);
        T value = text == null ? null : parser.parse(text);
        return value != null ? value : defaultValue;
    }
}
