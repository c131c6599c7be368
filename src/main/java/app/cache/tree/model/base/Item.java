package app.cache.tree.model.base;

/**
 * An item entry of the slot nodes (slot/ItemSlotNode). Entries are told apart by identity; the
 * nodes hold, convert and move them but read nothing from them.
 */
public class Item {
}
