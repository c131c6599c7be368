package app.cache.tree.store.core.store;

/**
 * The tree a slot of app/cache/tree/slot belongs to ({@link app.cache.tree.slot.BaseSlot} keeps it; no
 * slot reads anything from it).
 */
public class TreeHost {
}
