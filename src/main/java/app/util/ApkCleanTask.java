/*
 * A read-only holder of a value, implemented by this package's lazy wrappers.
 */
package app.util;

public interface ApkCleanTask<T> {
    T getValue();
}
