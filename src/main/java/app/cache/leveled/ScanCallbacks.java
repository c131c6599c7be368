/*
 * Declares an empty final class with no members or behavior.
 */
package app.cache.leveled;

public final class ScanCallbacks {}
