package app.cache.tree.model.base;

/**
 * A value entry of the slot nodes (slot/ValueSlotNode). Entries are told apart by identity; the
 * nodes hold, convert and move them but read nothing from them.
 */
public class Payload {
}
