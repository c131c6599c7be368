package app.cache.tree.core.core;

/**
 * An item of the slot tree, kept as a column of a store (slot/CacheManageFragment). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class TreeItem {
}
