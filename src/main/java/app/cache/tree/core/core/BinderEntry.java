package app.cache.tree.core.core;

/**
 * An entry the binder slots (slot/ActivityBinder) look up and copy. Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class BinderEntry {
}
