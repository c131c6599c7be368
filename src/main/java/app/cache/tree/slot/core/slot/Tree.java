package app.cache.tree.slot.core.slot;

/**
 * The tree an adapter of slot/core/adapter/core belongs to ({@link
 * app.cache.tree.slot.core.adapter.core.StringDecoder} keeps it; no adapter reads anything from it).
 */
public class Tree {
}
