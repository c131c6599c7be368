package app.util.config;

/**
 * A typed config value (the ValueType of app/verify/config's ConfigEntry and PrefixedEntry): the
 * object a config entry's parser builds from the stored text. Nothing in the tree reads a member
 * of it, so it declares none.
 */
public interface AccountStore<T> {
}
