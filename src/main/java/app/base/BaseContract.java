package app.base;

/**
 * Root of the screen contracts (app/contract/Contract extends it): the common type a view and its
 * presenter agree on. It declares no members; nothing in the tree calls any on it.
 */
public interface BaseContract {
}
