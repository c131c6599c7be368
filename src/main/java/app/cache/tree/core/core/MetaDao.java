package app.cache.tree.core.core;

/**
 * A metadata record of the slot tree, kept as a row of a store (slot/ForwardCursor). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class MetaDao {
}
