package app.cache.tree.core.core;

/**
 * An account value of the slot tree (slot/core/adapter/core/AccountStore). Values are told apart by identity; the
 * slots hold, find, copy and move them but read nothing from them.
 */
public class AccountEntry {
}
