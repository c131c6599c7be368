/*
 * Declares an empty final class with no members or behaviour.
 */
package photo.cache;

public final class CacheManageFragment {
}
