package app.cache.tree.model.base;

/**
 * A node entry of the slot nodes (slot/NodeSlotNode). Entries are told apart by identity; the
 * nodes hold, convert and move them but read nothing from them.
 */
public class Node {
}
