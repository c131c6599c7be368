package app.util.config;

/**
 * Turns a stored config text into a config entry's value (the parser of ConfigEntry and
 * PrefixedEntry). A text it can't read gives null or throws; the entry then falls back to its
 * default.
 */
public interface ApkCleanTask<I, O> {
    O parse(I input);
}
