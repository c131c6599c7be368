package app.cache.tree.core.core;

/**
 * A sample value of the slot tree (slot/core/adapter/core/AccelSampler). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class SampleEntry {
}
