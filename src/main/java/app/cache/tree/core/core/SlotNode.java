package app.cache.tree.core.core;

/**
 * A node value of the slot tree (slot/core/adapter/core/AbstractCache). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class SlotNode {
}
