package app.cache.tree.storage.core.space;

/**
 * The space a slot node of app/cache/tree/slot belongs to ({@link app.cache.tree.slot.SlotNode} keeps it;
 * no node reads anything from it).
 */
public class SlotSpace {
}
