package app.cache.tree.core.core;

/**
 * An apk value of the slot tree (slot/core/adapter/core/ApkCleanTask). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class ApkEntry {
}
